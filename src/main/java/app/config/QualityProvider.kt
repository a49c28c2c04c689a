package app.config

/**
 * Gives the screen quality that artwork requests are sized for (see app.query.QualityHolder).
 */
interface QualityProvider
