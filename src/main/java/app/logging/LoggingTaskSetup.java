/*
 * Configures an EventTimer whose checks, built with 30, 60000 ms and a StringDecoder source, end
 * in a flush of the shared Logger.
 */
package app.logging;

import com.netflix.cl.Logger;
import com.netflix.mediaclient.util.EventTimer;
import net.prilatia.CountCheck;
import net.prilatia.ElapsedCheck;
import net.prilatia.SourceCheck;
import net.prilatia.StringDecoder;

/**
 * 日志刷新触发配置
 */
public class LoggingTaskSetup extends EventTimer {
    public LoggingTaskSetup() {
        addCheck(new CountCheck(this, 30));
        addCheck(new ElapsedCheck(this, 60000L));
        addCheck(new SourceCheck(this, new StringDecoder()));
    }

    @Override
    public void onFinish(boolean forced) {
        Logger.INSTANCE.flush();
    }
}
