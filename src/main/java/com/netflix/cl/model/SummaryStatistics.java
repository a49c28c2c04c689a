package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summary of the values one metric took in a trace window: lowest, highest, how many, their sum
 * and, when tracked, the sum of their squares. A null field is left out.
 */
public class SummaryStatistics extends Data {
    private Double min;
    private Double max;
    private Double sumOfSquares;
    private Long count;
    private Double sum;

    public SummaryStatistics(final Double min, final Double max, final Double sumOfSquares, final Long count, final Double sum) {
        super();
        this.min = min;
        this.max = max;
        this.sumOfSquares = sumOfSquares;
        this.count = count;
        this.sum = sum;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "min", this.min);
        ExtCLUtils.addObjectToJson(jsonObject, "max", this.max);
        ExtCLUtils.addObjectToJson(jsonObject, "sumOfSquares", this.sumOfSquares);
        ExtCLUtils.addObjectToJson(jsonObject, "count", this.count);
        ExtCLUtils.addObjectToJson(jsonObject, "sum", this.sum);
        return jsonObject;
    }
}
