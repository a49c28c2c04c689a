/*
 * Holds the game UI's color tokens as singletons, each a Color built from one dark and one light
 * 32-bit ARGB value held as a Long. The first call to a() on a token wraps both values in Rgba
 * objects inside a map keyed by Theme. Rgba splits a value into float channels only when a channel
 * is read. Most tokens are nested objects; a few holder objects instead expose an anonymous Color
 * through a property, and the short-named objects also reach themselves through a static field e.
 * Nothing changes after the lazy map is built, so callers need no set-up order.
 */
package com.netflix.hawkins.consumer.tokens

/**
 * Hawkins design tokens. A [Color] token holds one ARGB value per [Theme]; screens resolve it
 * against the active theme (see theme.fonts.ThemeColors). Tokens are singletons, so they can be
 * compared by identity and used as keys.
 */
sealed class Token {

    /** One color value split into its channels, each in 0..1: a() alpha, b() blue, c() green, d() red. */
    class Rgba(private val argb: Long) {
        /**
         * Shifting right 24 bits brings the top byte to the bottom and the mask keeps only that
         * byte; for 0x33FFFFFF that is 0x33 = 51, and 51 / 255f is 0.2.
         */
        fun a(): Float = ((argb shr 24) and 0xFF) / 255f
        /**
         * The lowest byte needs no shift: 0xFF141414 gives 0x14 = 20, about 0.078.
         */
        fun b(): Float = (argb and 0xFF) / 255f
        /**
         * Bits 8 to 15: 0xFF141414 shr 8 is 0xFF1414, masked to 0x14.
         */
        fun c(): Float = ((argb shr 8) and 0xFF) / 255f
        /**
         * For 0xFFEB3942, shr 16 leaves 0xFFEB and the mask keeps 0xEB = 235, about 0.92. Rgba
         * defines no equals, so two tokens with the same ARGB still hold unequal Rgba objects;
         * compare channels instead.
         */
        fun d(): Float = ((argb shr 16) and 0xFF) / 255f
    }

    /** A color token: its ARGB value for the dark and the light theme. */
    abstract class Color(private val dark: Long, private val light: Long) : Token() {
        /**
         * Built on first access and reused after that. Kotlin's default lazy is synchronized, so
         * concurrent first calls still build one map, and since each token is a singleton it has
         * at most one map.
         */
        private val values: Map<Theme, Rgba> by lazy {
            // The map has exactly two entries, so a lookup for any other Theme yields null.
            // ColorValue receives light first but passes dark first, so Dark still maps to the
            // dark argument. Its and 0xFFFFFFFFL turns an Int such as 0xFF000000, negative as an
            // Int, into the positive Long 4278190080.
            mapOf(Theme.Dark to Rgba(dark), Theme.Light to Rgba(light))
        }

        /** The token's value for each theme it defines. */
        fun a(): Map<Theme, Rgba> = values

        /** A color token built from raw values: light and dark, then their high-contrast forms (not themed here). */
        class ColorValue(light: Int, dark: Int, highContrastLight: Int, highContrastDark: Int) :
            Color(dark.toLong() and 0xFFFFFFFFL, light.toLong() and 0xFFFFFFFFL)

        /**
         * Opaque in both themes: the dark value reads as alpha 1 with red, green and blue each
         * about 0.078, and the light value is opaque white.
         */
        object Background : Color(0xFF141414, 0xFFFFFFFF)
        object ButtonContent : Color(0xFFFFFFFF, 0xFF000000)
        object ButtonRipple : Color(0x33FFFFFF, 0x33000000)
        object ButtonSurface : Color(0xFF141414, 0xFFFFFFFF)
        /**
         * GradientBase, GradientOverlay and GradientStart share one value pair but are distinct
         * objects, so an identity check still tells them apart. Dark is alpha 0xB3 (about 0.70)
         * over black; light is alpha 0x80 (about 0.50) over white.
         */
        object GradientBase : Color(0xB3000000, 0x80FFFFFF)
        object GradientOverlay : Color(0xB3000000, 0x80FFFFFF)
        object GradientStart : Color(0xB3000000, 0x80FFFFFF)
        object HeaderText : Color(0xFFFFFFFF, 0xFF000000)
        object IndicatorPrimary : Color(0xFFFFFFFF, 0xFF000000)
        object IndicatorSecondary : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object InputBorder : Color(0xFF808080, 0xFF999999)
        object InputBorderFocused : Color(0xFF808080, 0xFF999999)
        /**
         * Several input and PIN tokens use the same ARGB in both themes, so a theme switch leaves
         * their color unchanged, though each theme still gets its own Rgba object.
         */
        object InputBorderIncomplete : Color(0xFFF5C518, 0xFFF5C518)
        object InputBorderInvalid : Color(0xFFEB3942, 0xFFEB3942)
        object InputBorderUnsupported : Color(0xFFF5C518, 0xFFF5C518)
        object InputHelperText : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object InputMessage : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object InputMessageIncomplete : Color(0xFFF5C518, 0xFFF5C518)
        object InputMessageInvalid : Color(0xFFEB3942, 0xFFEB3942)
        object InputMessageUnsupported : Color(0xFFF5C518, 0xFFF5C518)
        object InputText : Color(0xFFFFFFFF, 0xFF000000)
        object InputTextDisabled : Color(0xFF4D4D4D, 0xFFBDBDBD)
        object ItemBackground : Color(0xFF232323, 0xFFF2F2F2)
        object ItemForeground : Color(0xFFFFFFFF, 0xFF000000)
        object MenuBackground : Color(0xFF232323, 0xFFF2F2F2)
        object MenuBorder : Color(0xFF808080, 0xFF999999)
        object NavigationBarBackground : Color(0xFF141414, 0xFFFFFFFF)
        object OnPrimary : Color(0xFFFFFFFF, 0xFF000000)
        object OnSecondary : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object PinCodeBorder : Color(0xFF808080, 0xFF999999)
        object PinCodeBorderIncomplete : Color(0xFFF5C518, 0xFFF5C518)
        object PinCodeBorderInvalid : Color(0xFFEB3942, 0xFFEB3942)
        object PinCodeBorderUnsupported : Color(0xFFF5C518, 0xFFF5C518)
        object PinCodeBoxUnvalidated : Color(0xFF141414, 0xFFFFFFFF)
        object PinCodeBoxValidated : Color(0xFF232323, 0xFFE6E6E6)
        object PinCodeCursor : Color(0xFF808080, 0xFF999999)
        object PinCodeText : Color(0xFFFFFFFF, 0xFF000000)
        object PinCodeTextIncomplete : Color(0xFFF5C518, 0xFFF5C518)
        object PinCodeTextInvalid : Color(0xFFEB3942, 0xFFEB3942)
        object PinCodeTextUnsupported : Color(0xFFF5C518, 0xFFF5C518)
        object Primary : Color(0xFF141414, 0xFFFFFFFF)
        object PrimaryBorder : Color(0xFF808080, 0xFF999999)
        object PrimaryBorderDisabled : Color(0xFF4D4D4D, 0xFFBDBDBD)
        /**
         * Alpha 0x33 (0.2) white in the dark theme and 0.2 black in the light one, the same pair
         * as ButtonRipple.
         */
        object Ripple : Color(0x33FFFFFF, 0x33000000)
        object Secondary : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object SecondaryBorder : Color(0xFF808080, 0xFF999999)
        object SecondaryBorderDisabled : Color(0xFF4D4D4D, 0xFFBDBDBD)
        object SectionTitle : Color(0xFFFFFFFF, 0xFF000000)
        object SheetBackground : Color(0xFF141414, 0xFFFFFFFF)
        object SupportingText : Color(0xFFB3B3B3, 0xFF6D6D6D)
        object Surface : Color(0xFF141414, 0xFFFFFFFF)
        object SurfaceBackground : Color(0xFF141414, 0xFFFFFFFF)
        object TextPrimary : Color(0xFFFFFFFF, 0xFF000000)
        object TextSecondary : Color(0xFFB3B3B3, 0xFF6D6D6D)

        /**
         * Text is a token itself and also the scope of Text.Info, which is a separate token with
         * its own values, not derived from Text.
         */
        object Text : Color(0xFFFFFFFF, 0xFF000000) {
            object Info : Color(0xFFB3B3B3, 0xFF6D6D6D)
        }
        /**
         * Label, Foreground and the holders below are plain objects, not tokens; only their nested
         * objects or properties are Color instances.
         */
        object Label {
            object Default : Color(0xFFFFFFFF, 0xFF000000)
        }
        object Foreground {
            object Primary : Color(0xFFFFFFFF, 0xFF000000)
        }
        object ContainerColors {
            /**
             * The object expression runs once, when ContainerColors is first used, so this
             * property always returns the same anonymous token and identity comparison holds. It
             * has no class name of its own to refer to.
             */
            val sheetBackground: Color = object : Color(0xFF141414, 0xFFFFFFFF) {}
        }
        object DescriptionText {
            val color: Color = object : Color(0xFFB3B3B3, 0xFF6D6D6D) {}
        }
        object FallbackIcon {
            val tint: Color = object : Color(0xFF808080, 0xFF999999) {}
        }
        object pageBackground {
            val value: Color = object : Color(0xFF141414, 0xFFFFFFFF) {}
        }
        object ErrorIcon {
            val value: Color = object : Color(0xFFEB3942, 0xFFEB3942) {}
        }
        object ToolbarBackground {
            val value: Color = object : Color(0xFF141414, 0xFFFFFFFF) {}
        }

        // Generated token names; each class has its single instance in `e`.
        object a0_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: a0_2 = this
        }
        object b0_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: b0_2 = this
        }
        object c0_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: c0_2 = this
        }
        object d0_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: d0_2 = this
        }
        object e0_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: e0_2 = this
        }
        object f0_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: f0_2 = this
        }
        object g0_2 : Color(0xFF333333, 0xFFE6E6E6) {
            @JvmField val e: g0_2 = this
        }
        object h0_2 : Color(0xFF262626, 0xFFF2F2F2) {
            @JvmField val e: h0_2 = this
        }
        object i0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: i0_2 = this
        }
        /**
         * Both values are 0, so every channel reads 0 and the color is fully transparent in either
         * theme.
         */
        object j0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: j0_2 = this
        }
        object k0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: k0_2 = this
        }
        object l0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: l0_2 = this
        }
        object m0_2 : Color(0xFF333333, 0xFFE6E6E6) {
            @JvmField val e: m0_2 = this
        }
        object n0_2 : Color(0xFF262626, 0xFFF2F2F2) {
            @JvmField val e: n0_2 = this
        }
        object o0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: o0_2 = this
        }
        object p0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: p0_2 = this
        }
        object q0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: q0_2 = this
        }
        object r0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: r0_2 = this
        }
        object s0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: s0_2 = this
        }
        object t0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: t0_2 = this
        }
        object u0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: u0_2 = this
        }
        object v0_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: v0_2 = this
        }
        object w0_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: w0_2 = this
        }
        object x0_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: x0_2 = this
        }
        object y0_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: y0_2 = this
        }
        /**
         * Reverses the usual order: 0.2-alpha black in dark and 0.2-alpha white in light, the
         * opposite of i0_2.
         */
        object z0_2 : Color(0x33000000, 0x33FFFFFF) {
            @JvmField val e: z0_2 = this
        }
        object a1_2 : Color(0xFF333333, 0xFFE6E6E6) {
            @JvmField val e: a1_2 = this
        }
        object b1_2 : Color(0xFF262626, 0xFFF2F2F2) {
            @JvmField val e: b1_2 = this
        }
        object c1_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: c1_2 = this
        }
        /**
         * The same value in both themes: red 0xE5 ≈ 0.90, green 0x09 ≈ 0.035, blue 0x14 ≈ 0.078.
         */
        object d1_2 : Color(0xFFE50914, 0xFFE50914) {
            @JvmField val e: d1_2 = this
        }
        object e1_2 : Color(0xFF5C0A0E, 0xFFF5B5B8) {
            @JvmField val e: e1_2 = this
        }
        object f1_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: f1_2 = this
        }
        object g1_2 : Color(0x00000000, 0x00000000) {
            @JvmField val e: g1_2 = this
        }
        object h1_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: h1_2 = this
        }
        object s1_2 : Color(0xFF333333, 0xFFE6E6E6) {
            @JvmField val e: s1_2 = this
        }
        object t1_2 : Color(0xFF262626, 0xFFF2F2F2) {
            @JvmField val e: t1_2 = this
        }
        object u1_2 : Color(0xFFEB3942, 0xFFEB3942) {
            @JvmField val e: u1_2 = this
        }
        object v1_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: v1_2 = this
        }
        object w1_2 : Color(0xFF46D369, 0xFF1A7F37) {
            @JvmField val e: w1_2 = this
        }
        object x1_2 : Color(0xFFF5C518, 0xFF8A6D00) {
            @JvmField val e: x1_2 = this
        }
        object y1_2 : Color(0xFF3E0E10, 0xFFFADBDD) {
            @JvmField val e: y1_2 = this
        }
        object z1_2 : Color(0xFF333333, 0xFFE6E6E6) {
            @JvmField val e: z1_2 = this
        }
        object a2_2 : Color(0x33FFFFFF, 0x33000000) {
            @JvmField val e: a2_2 = this
        }
        object b2_2 : Color(0xFF0E3E1C, 0xFFD9F5E1) {
            @JvmField val e: b2_2 = this
        }
        object c2_2 : Color(0xFF3E330E, 0xFFFDF2CF) {
            @JvmField val e: c2_2 = this
        }
        object g2_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: g2_2 = this
        }
        object j2_2 : Color(0xFFB3B3B3, 0xFF6D6D6D) {
            @JvmField val e: j2_2 = this
        }
        object n2_2 : Color(0xFF141414, 0xFFFFFFFF) {
            @JvmField val e: n2_2 = this
        }
        object o2_2 : Color(0xFF232323, 0xFFF2F2F2) {
            @JvmField val e: o2_2 = this
        }
        /**
         * Uses the dark value of w1_2 for both themes.
         */
        object r2_2 : Color(0xFF46D369, 0xFF46D369) {
            @JvmField val e: r2_2 = this
        }
        object t2_2 : Color(0xFFB3B3B3, 0xFF6D6D6D) {
            @JvmField val e: t2_2 = this
        }
        object u2_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: u2_2 = this
        }
        object v2_2 : Color(0xFFEB3942, 0xFFEB3942) {
            @JvmField val e: v2_2 = this
        }
        object w2_2 : Color(0xFFB3B3B3, 0xFF6D6D6D) {
            @JvmField val e: w2_2 = this
        }
        object x2_2 : Color(0xFFB3B3B3, 0xFF6D6D6D) {
            @JvmField val e: x2_2 = this
        }
        object z2_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: z2_2 = this
        }
        object a3_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: a3_2 = this
        }
        object b3_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: b3_2 = this
        }
        object c3_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: c3_2 = this
        }
        object d3_2 : Color(0xFFEB3942, 0xFFEB3942) {
            @JvmField val e: d3_2 = this
        }
        object e3_2 : Color(0xFFB3B3B3, 0xFF6D6D6D) {
            @JvmField val e: e3_2 = this
        }
        object p3_2 : Color(0xFFEB3942, 0xFFEB3942) {
            @JvmField val e: p3_2 = this
        }
        object t3_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: t3_2 = this
        }
        object v3_2 : Color(0xFF141414, 0xFFFFFFFF) {
            @JvmField val e: v3_2 = this
        }
        /**
         * Keeps mid gray 0x80 = 128, about 0.50 per channel, in both themes, while h_2 and similar
         * tokens switch to 0x99 in light.
         */
        object g_2 : Color(0xFF808080, 0xFF808080) {
            @JvmField val e: g_2 = this
        }
        object h_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: h_2 = this
        }
        object i_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: i_2 = this
        }
        object j_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: j_2 = this
        }
        object k_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: k_2 = this
        }
        /**
         * Opaque black in dark and opaque white in light, the reverse of tokens such as j_2.
         */
        object l_2 : Color(0xFF000000, 0xFFFFFFFF) {
            @JvmField val e: l_2 = this
        }
        object m_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: m_2 = this
        }
        object n_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: n_2 = this
        }
        object o_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: o_2 = this
        }
        /**
         * Stays opaque white in both themes; q_2 below is 0xB3 ≈ 0.70 gray in dark and white in
         * light.
         */
        object p_2 : Color(0xFFFFFFFF, 0xFFFFFFFF) {
            @JvmField val e: p_2 = this
        }
        object q_2 : Color(0xFFB3B3B3, 0xFFFFFFFF) {
            @JvmField val e: q_2 = this
        }
        object r_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: r_2 = this
        }
        object s_2 : Color(0xFF808080, 0xFF999999) {
            @JvmField val e: s_2 = this
        }
        object x_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: x_2 = this
        }
        object y_2 : Color(0xFF4D4D4D, 0xFFBDBDBD) {
            @JvmField val e: y_2 = this
        }
        object z_2 : Color(0xFFFFFFFF, 0xFF000000) {
            @JvmField val e: z_2 = this
        }
    }
}
