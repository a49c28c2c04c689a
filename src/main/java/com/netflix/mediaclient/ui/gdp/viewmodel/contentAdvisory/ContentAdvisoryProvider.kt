/*
 * Maps an AdvisoryBoard to the CountryContentAdvisoryProvider that resolves its icon resources.
 * Each provider is created the first time its board is requested and is then reused from
 * providerCache. Both icon lookups go through getProvider. Advisory icon ids are upper-cased with
 * Locale.US before the provider receives them, and rating lookups pass the whole RatingDetails
 * together with the small flag. A null board falls back to a shared
 * TwoLineContentAdvisoryProvider.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import java.util.Locale

/**
 * Resolves rating and advisory icon resources through the provider of each advisory board.
 */
@Suppress(
    "LargeClass",
    "MaxLineLength")
object ContentAdvisoryProvider {

    private val providerCache: MutableMap<AdvisoryBoard, CountryContentAdvisoryProvider> = mutableMapOf()
    private val defaultProvider: CountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider()

    fun getAdvisoryIconResource(
        context: Context,
        board: AdvisoryBoard,
        iconId: String
    ): Int? = getProvider(board).getAdvisoryIconResource(context, iconId.uppercase(Locale.US))

    /**
     * Entries are keyed by board, so GRAC, GRAC_18 and GRAC_19 each get their own
     * GRACContentAdvisoryProvider instance even though the type is the same. The when expression
     * has no else branch, so every AdvisoryBoard value needs a case here.
     */
    fun getProvider(board: AdvisoryBoard?): CountryContentAdvisoryProvider {
        if (board == null) {
            return defaultProvider
        }
        val provider: CountryContentAdvisoryProvider? = providerCache[board]
        if (provider != null) {
            return provider
        }
        providerCache[board] = when (board) {
            AdvisoryBoard.ES -> ESCountryContentAdvisoryProvider()
            AdvisoryBoard.KMRB -> KOCountryContentAdvisoryProvider()
            AdvisoryBoard.KFCB -> KenyaCountryContentAdvisoryProvider()
            AdvisoryBoard.NICAM -> NLCountryContentAdvisoryProvider()
            AdvisoryBoard.BRAZIL -> BRCountryContentAdvisoryProvider()
            AdvisoryBoard.BBFC -> UKCountryContentAdvisoryProvider()
            AdvisoryBoard.ZA -> ZACountryContentAdvisoryProvider()
            AdvisoryBoard.PEGI -> PEGIContentAdvisoryProvider()
            AdvisoryBoard.GRAC -> GRACContentAdvisoryProvider()
            AdvisoryBoard.GRAC_18 -> GRACContentAdvisoryProvider()
            AdvisoryBoard.GRAC_19 -> GRACContentAdvisoryProvider()
            AdvisoryBoard.BR_PLAY -> BRPLAYContentAdvisoryProvider()
            AdvisoryBoard.ESRB -> ESRBContentAdvisoryProvider()
            AdvisoryBoard.IARC -> IARCContentAdvisoryProvider()
            AdvisoryBoard.USK -> USKContentAdvisoryProvider()
            AdvisoryBoard.ACB -> ACBContentAdvisoryProvider()
            AdvisoryBoard.NZ -> NZCountryContentAdvisoryProvider()
        }
        return providerCache[board] ?: defaultProvider
    }

    /**
     * small is passed on unchanged, and each provider decides which resource it selects.
     */
    fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean = false
    ): Int? = getProvider(ratingDetails.advisoryBoard).getRatingIconResource(context, ratingDetails, small)
}
