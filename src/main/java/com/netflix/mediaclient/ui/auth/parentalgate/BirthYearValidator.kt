package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate
import java.util.Calendar

/** Checks a birth year against the ages the gate lets through, counting age as this year minus the birth year. */
class BirthYearValidator(private val ageGate: PlayerAgeGate) {

    sealed class Result {
        object Valid : Result()

        sealed class Invalid : Result() {
            object FutureYear : Invalid()
            object TooOld : Invalid()
            object TooYoung : Invalid()
        }
    }

    fun validate(birthYear: Int): Result {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val age = currentYear - birthYear
        return when {
            birthYear > currentYear -> Result.Invalid.FutureYear
            age > ageGate.maxAge -> Result.Invalid.TooOld
            age < ageGate.minAge -> Result.Invalid.TooYoung
            else -> Result.Valid
        }
    }
}
