package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** The rating boards whose certifications the game details page shows, each with its own provider. */
enum class AdvisoryBoard {
    ACB,
    BBFC,
    BRAZIL,
    BR_PLAY,
    ES,
    ESRB,
    GRAC,
    GRAC_18,
    GRAC_19,
    IARC,
    KFCB,
    KMRB,
    NICAM,
    NZ,
    PEGI,
    USK,
    ZA,
}
