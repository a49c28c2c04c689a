/*
 * Chooses the UI locale the app runs in and keeps it in shared preferences. At construction it
 * builds a fixed, ordered list of supported locales, minus any excluded languages. applyLocaleTag
 * matches a requested tag against that list through matchLocale, stores the result in the static
 * currentLocale and persists its tag. resolveLocale reads the active locale back, falling through
 * the in-memory value, the saved tag and the device default, and lets stored language and country
 * preferences override all of them. installLanguageSplits maps tags through the same matching and
 * asks Play Core to install those language splits.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeviceLocale;
import com.netflix.cl.model.context.UiLocale;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.l10n.UserLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import unnamed.StringCatalogBeta;

public final class UserLocaleProvider {
    // Log tag and messages
    static String logTag;
    static String constructorMessage;
    static String parsedLocalePrefix;
    static String noLocalesMessage;
    static String candidatePrefix;
    static String separator;
    static String supportedLocalePrefix;
    static String matchPrefix;
    static String exactMatchPrefix;
    static String resultPrefix;
    static String languageJoinSeparator;
    static String installSuccessPrefix;
    static String installIdSeparator;
    static String installFailedMessage;
    static String installExceptionMessage;
    static String cachedLocaleMessage;
    static String savedLocaleMessage;
    static String readingPrefsMessage;
    static String prefsValuePrefix;
    static String prefsFoundMessage;
    static String prefsMissingMessage;
    static String overrideMessage;
    static String setTagMessage;
    static String emptyTagMessage;
    static String unmatchedPrefix;
    static String unmatchedSeparator;
    static String unchangedLocalePrefix;
    static String changedLocalePrefix;
    static String changedSeparator;

    // Preference keys
    static String localeKey;
    /**
     * languageKey and countryKey name a language and a country that resolveLocale reads on every
     * call; only when both are non-empty do they replace whatever locale was otherwise resolved.
     */
    static String languageKey;
    static String countryKey;

    // Supported locale data
    static String englishDisplayName;
    static String usEnglishDisplayName;
    static String ukEnglishDisplayName;
    static String frenchDisplayName;
    static String canadianFrenchDisplayName;
    static String chineseDisplayName;
    static String traditionalChineseDisplayName;
    static String germanDisplayName;
    static String japaneseDisplayName;
    static String italianDisplayName;
    static String koreanDisplayName;
    /**
     * These fields only feed buildSupportedLocales, where each code is paired by hand with a
     * display name in a constructor call; the numbers do not line up across kinds, for example
     * languageCode2 goes with displayName8 to displayName10.
     */
    static String languageCode1;
    static String languageCode2;
    static String languageCode3;
    static String languageCode4;
    static String languageCode5;
    static String languageCode6;
    static String languageCode7;
    static String languageCode8;
    static String languageCode9;
    static String languageCode10;
    static String languageCode11;
    static String languageCode12;
    static String languageCode13;
    static String languageCode14;
    static String languageCode15;
    static String languageCode16;
    static String languageCode17;
    static String languageCode18;
    static String languageCode19;
    static String languageCode20;
    static String languageCode21;
    static String languageCode22;
    static String languageCode23;
    static String languageCode24;
    static String countryCode1;
    static String countryCode2;
    static String countryCode3;
    static String countryCode4;
    static String countryCode5;
    static String countryCode6;
    static String countryCode7;
    static String countryCode8;
    static String countryCode9;
    static String countryCode10;
    static String countryCode11;
    static String countryCode12;
    static String countryCode13;
    static String displayName1;
    static String displayName2;
    static String displayName3;
    static String displayName4;
    static String displayName5;
    static String displayName6;
    static String displayName7;
    static String displayName8;
    static String displayName9;
    static String displayName10;
    static String displayName11;
    static String displayName12;
    static String displayName13;
    static String displayName14;
    static String displayName15;
    static String displayName16;
    static String displayName17;
    static String displayName18;
    static String displayName19;
    static String displayName20;
    static String displayName21;
    static String displayName22;
    static String displayName23;
    static String displayName24;
    static String displayName25;
    static String displayName26;
    static String displayName27;
    static String displayName28;
    static String displayName29;
    static String displayName30;
    static String displayName31;
    static String displayName32;

    /**
     * Static, so the locale chosen by applyLocaleTag is shared by every instance; resolveLocale
     * returns it first whenever it is non-null.
     */
    public static UserLocale currentLocale = null;
    /**
     * Locale read from the localeKey preference, set by the constructor or lazily by
     * resolveLocale, and cleared by setExcludedLanguages when its language is excluded; it is the
     * second choice in resolveLocale.
     */
    public static UserLocale savedLocale = null;
    /**
     * Last tag passed to applyLocaleTag, with null or blank stored as an empty string;
     * setExcludedLanguages re-applies it after rebuilding the supported list. It is null until the
     * first applyLocaleTag call.
     */
    public String localeTag;
    /**
     * Assigned as a side effect of buildSupportedLocales rather than in the constructor, so it is
     * the English entry of the most recent build; applyLocaleTag falls back to it when no
     * supported locale matches.
     */
    public UserLocale defaultLocale;

    // Languages removed from the supported locale list.
    public Set<String> excludedLanguages = Collections.emptySet();

    /**
     * Must be declared after excludedLanguages: field initializers run in order, and
     * buildSupportedLocales calls contains on that set inside removeIf, so an earlier position
     * would find it null. setExcludedLanguages replaces the whole list.
     */
    public ArrayList<UserLocale> supportedLocales = buildSupportedLocales();
    /**
     * Device language from the JVM default locale; the constructor takes it again and falls back
     * to English when it is null.
     */
    public String currentLanguage = deviceLocale().getLanguage();
    /**
     * The application context when the provider is built through get; every SharedPrefs read and
     * write and the split install manager use it.
     */
    public final Context context;

    static {
        // Runs once when the class is loaded, before any instance field initializer, so
        // buildSupportedLocales already sees the assigned codes and names.
        initStrings(false);
    }

    /**
     * Assigns every log message, preference key and locale code field. With repeat true it first
     * runs a whole pass through the recursive call with false and then repeats the same
     * assignments; with false it never recurses.
     */
    public static void initStrings(boolean repeat){
        if (repeat) {
            initStrings(false);
        }
        countryCode6 = StringDecoder.decode("");
        countryCode8 = StringDecoder.decode("");
        installIdSeparator = StringDecoder.decode("");
        languageCode21 = StringDecoder.decode("");
        displayName31 = StringDecoder.decode("");
        displayName32 = StringDecoder.decode("");
        countryCode2 = StringDecoder.decode("");
        countryCode12 = StringDecoder.decode("");
        setTagMessage = StringDecoder.decode("");
        resultPrefix = StringDecoder.decode("");
        languageCode5 = StringDecoder.decode("");
        koreanDisplayName = StringDecoder.decode("");
        displayName10 = StringDecoder.decode("");
        localeKey = StringDecoder.decode("");
        countryCode4 = StringDecoder.decode("");
        canadianFrenchDisplayName = StringDecoder.decode("");
        languageCode2 = StringDecoder.decode("");
        displayName20 = StringDecoder.decode("");
        savedLocaleMessage = StringDecoder.decode("");
        matchPrefix = StringDecoder.decode("");
        displayName26 = StringDecoder.decode("");
        prefsValuePrefix = StringDecoder.decode("");
        languageCode8 = StringDecoder.decode("");
        displayName17 = StringDecoder.decode("");
        cachedLocaleMessage = StringDecoder.decode("");
        displayName11 = StringDecoder.decode("");
        installSuccessPrefix = StringDecoder.decode("");
        ukEnglishDisplayName = StringDecoder.decode("");
        languageJoinSeparator = StringDecoder.decode("");
        countryCode13 = StringDecoder.decode("");
        italianDisplayName = StringDecoder.decode("");
        constructorMessage = StringDecoder.decode("");
        prefsMissingMessage = StringDecoder.decode("");
        languageKey = StringDecoder.decode("");
        languageCode14 = StringDecoder.decode("");
        displayName8 = StringDecoder.decode("");
        logTag = StringDecoder.decode("");
        languageCode20 = StringDecoder.decode("");
        parsedLocalePrefix = StringDecoder.decode("");
        displayName4 = StringDecoder.decode("");
        displayName9 = StringDecoder.decode("");
        displayName29 = StringDecoder.decode("");
        unmatchedPrefix = StringDecoder.decode("");
        displayName30 = StringDecoder.decode("");
        languageCode15 = StringDecoder.decode("");
        displayName13 = StringDecoder.decode("");
        noLocalesMessage = StringDecoder.decode("");
        overrideMessage = StringDecoder.decode("");
        languageCode16 = StringDecoder.decode("");
        languageCode12 = StringDecoder.decode("");
        prefsFoundMessage = StringDecoder.decode("");
        languageCode13 = StringDecoder.decode("");
        displayName14 = StringDecoder.decode("");
        countryCode11 = StringDecoder.decode("");
        installExceptionMessage = StringDecoder.decode("");
        countryCode5 = StringDecoder.decode("");
        chineseDisplayName = StringDecoder.decode("");
        countryCode1 = StringDecoder.decode("");
        changedSeparator = StringDecoder.decode("");
        displayName6 = StringDecoder.decode("");
        languageCode4 = StringDecoder.decode("");
        separator = StringDecoder.decode("");
        countryKey = StringDecoder.decode("");
        languageCode22 = StringDecoder.decode("");
        unchangedLocalePrefix = StringDecoder.decode("");
        languageCode7 = StringDecoder.decode("");
        languageCode23 = StringDecoder.decode("");
        languageCode1 = StringDecoder.decode("");
        languageCode19 = StringDecoder.decode("");
        displayName3 = StringDecoder.decode("");
        candidatePrefix = StringDecoder.decode("");
        germanDisplayName = StringDecoder.decode("");
        languageCode18 = StringDecoder.decode("");
        displayName16 = StringDecoder.decode("");
        displayName2 = StringDecoder.decode("");
        countryCode10 = StringDecoder.decode("");
        displayName12 = StringDecoder.decode("");
        displayName22 = StringDecoder.decode("");
        displayName24 = StringDecoder.decode("");
        countryCode7 = StringDecoder.decode("");
        unmatchedSeparator = StringDecoder.decode("");
        languageCode6 = StringDecoder.decode("");
        languageCode24 = StringDecoder.decode("");
        displayName7 = StringDecoder.decode("");
        languageCode17 = StringDecoder.decode("");
        displayName23 = StringDecoder.decode("");
        displayName28 = StringDecoder.decode("");
        languageCode3 = StringDecoder.decode("");
        exactMatchPrefix = StringDecoder.decode("");
        displayName1 = StringDecoder.decode("");
        changedLocalePrefix = StringDecoder.decode("");
        japaneseDisplayName = StringDecoder.decode("");
        countryCode3 = StringDecoder.decode("");
        traditionalChineseDisplayName = StringDecoder.decode("");
        displayName27 = StringDecoder.decode("");
        languageCode9 = StringDecoder.decode("");
        installFailedMessage = StringDecoder.decode("");
        englishDisplayName = StringDecoder.decode("");
        displayName25 = StringDecoder.decode("");
        emptyTagMessage = StringDecoder.decode("");
        displayName15 = StringDecoder.decode("");
        languageCode10 = StringDecoder.decode("");
        languageCode11 = StringDecoder.decode("");
        frenchDisplayName = StringDecoder.decode("");
        displayName18 = StringDecoder.decode("");
        readingPrefsMessage = StringDecoder.decode("");
        countryCode9 = StringDecoder.decode("");
        usEnglishDisplayName = StringDecoder.decode("");
        displayName21 = StringDecoder.decode("");
        displayName5 = StringDecoder.decode("");
        displayName19 = StringDecoder.decode("");
        supportedLocalePrefix = StringDecoder.decode("");
    }

    /**
     * Order matters here: savedLocale is loaded from localeKey before the stored exclusions are
     * applied, so that setExcludedLanguages can drop it when its language is excluded.
     */
    public UserLocaleProvider(Context moduleContext) {
        context = moduleContext;
        Object[] objArr = {UserLocale.fromContext(moduleContext)};
        Log.debugFormat(logTag, constructorMessage, objArr);

        // Recomputed from the default Locale, with English used when the result is null; the value
        // is then added to the shared logger as device-locale context.
        currentLanguage = deviceLocale().getLanguage();
        if (currentLanguage == null) {
            currentLanguage = Locale.ENGLISH.getLanguage();
        }
        Logger.INSTANCE.addContext(new DeviceLocale(currentLanguage));

        // Writes the static savedLocale, so a second instance overwrites what the first one
        // loaded.
        String localeTag = SharedPrefs.getString(moduleContext, localeKey, null);
        if (localeTag != null) {
            savedLocale = new UserLocale(localeTag);
        }
        // Exclusions persisted by an earlier setExcludedLanguages call. Applying them rebuilds
        // supportedLocales and then re-applies localeTag, which is still null at this point.
        // applyLocaleTag therefore takes its empty-tag path, sets currentLocale to defaultLocale
        // and stores that locale's tag under localeKey.
        Set<String> excludedLanguages = SharedPrefs.getStringSet(moduleContext);
        if (excludedLanguages != null) {
            setExcludedLanguages(excludedLanguages);
        }
    }

    /**
     * Cached by get; the public constructor can still create more instances, and those share the
     * static locale fields.
     */
    private static UserLocaleProvider instance;

    /** The one provider of the process, made on first use from the application context. */
    public static synchronized UserLocaleProvider get(Context context) {
        // Checked and set under the class lock because get is static synchronized, so concurrent
        // first calls still build only one provider.
        if (instance == null) {
            instance = new UserLocaleProvider(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns the same instance as get.
     */
    public static UserLocaleProvider forContext(Context context) {
        return get(context);
    }

    /** The locale in use: the one set, else the saved one, else the device's. */
    public final UserLocale getCurrentLocale() {
        return resolveLocale();
    }

    /**
     * Same result as getCurrentLocale: both go straight to resolveLocale, including its preference
     * reads and the language and country override.
     */
    public final UserLocale getLocaleSettings() {
        return resolveLocale();
    }

    /** Sets the locale from a profile's language tag. */
    public final void setLanguage(String languageTag) {
        applyLocaleTag(languageTag);
    }

    /**
     * Built fresh on each call from Locale.getDefault, using the default's display language as the
     * display name; the country is an empty string when the default locale has none.
     */
    public static UserLocale deviceLocale() {
        Locale defaultLocale = Locale.getDefault();
        return new UserLocale(defaultLocale.getLanguage(),
            defaultLocale.getCountry(), defaultLocale.getDisplayLanguage());
    }

    /**
     * Splits the tag on the delimiter into candidate locales and tries them in the given order.
     * For each candidate it walks supportedLocales in list order: an equal entry is returned at
     * once; otherwise the first entry accepted by sameLanguage, across all candidates, is
     * remembered. Example: with candidate A sharing only a language with entry 3 and candidate B
     * equal to entry 7, entry 7 is returned, because B's exact test still runs after A's partial
     * match. A tag with no tokens, or with no match at all, gives null.
     */
    public final UserLocale matchLocale(String localeTag) {
        StringTokenizer st = new StringTokenizer(
                localeTag, StringCatalogBeta.getDelimiter(55));
        UserLocale[] candidateLocales;
        if (st.countTokens() < 1) {
            candidateLocales = new UserLocale[0];
        }
        else {
            candidateLocales = new UserLocale[st.countTokens()];
            int i = 0;
            while (st.hasMoreTokens()) {
                UserLocale newLocale = new UserLocale(st.nextToken());
                candidateLocales[i++] = newLocale;
                if (Log.enabled){
                    // i has already been incremented here, so logged candidate numbers start at 1.
                    String msg = new StringBuilder(parsedLocalePrefix)
                        .append(i).append("")
                        .append(newLocale)
                        .toString();
                    Log.debug(logTag,msg);
                }
            }
        }
        if (candidateLocales.length < 1) {
            Log.warn(logTag, noLocalesMessage);
            return null;
        }
        
        UserLocale bestLocale = null;
        for (int c = 0; c < candidateLocales.length; ++c) {
            if (Log.enabled){
                String msg = new StringBuilder(candidatePrefix)
                .append(c).append(separator).append(candidateLocales[c])
                .toString();
                Log.debug(logTag,msg);
            }
            // Match candidates against supported locale list.
            for (int s = 0; s < supportedLocales.size(); ++s) {
                UserLocale supported = supportedLocales.get(s);
                if (Log.enabled){
                    String msg = new StringBuilder(supportedLocalePrefix)
                        .append(s).append(separator).append(supported)
                        .toString();
                    Log.debug(logTag,msg);
                }
                // An equal entry also passes this test, so the equals check below is what
                // separates exact matches from same-language ones.
                if (candidateLocales[c] != null &&
                        (candidateLocales[c].equals(supported) ||
                         candidateLocales[c].sameLanguage(supported))) {
                    // match.
                    if (Log.enabled){
                        String msg = new StringBuilder(matchPrefix)
                        .append(s).append(separator).append(supported)
                        .toString();
                        Log.debug(logTag,msg);
                    }
                    if (candidateLocales[c].equals(supported)) {
                        // exact match.
                        if (Log.enabled){
                            String msg = new StringBuilder(exactMatchPrefix)
                            .append(s).append(separator).append(supported)
                            .toString();
                            Log.debug(logTag,msg);
                        }
                        // Returning here skips every later candidate and every later supported
                        // entry.
                        return supported;
                    }
                    // Keep the first same-language match.
                    if (bestLocale == null) {
                        // Later same-language matches never replace this one, so the add order in
                        // buildSupportedLocales decides which of several same-language entries is
                        // returned.
                        bestLocale = supported;
                    }
                }
            }
        }
        if (Log.enabled){
            String msg = new StringBuilder(resultPrefix)
            .append(bestLocale)
            .toString();
            Log.debug(logTag,msg);
        }
        // Null when no candidate passes the match test against any supported entry.
        return bestLocale;
    }
    
    // Build the list of locales we support, without excluded languages.
    public final ArrayList<UserLocale> buildSupportedLocales() {
        // This locale stays in defaultLocale even when English is excluded and removed from the
        // list, so the fallback in applyLocaleTag can return a locale that is no longer in
        // supportedLocales.
        defaultLocale = new UserLocale(
                Locale.ENGLISH.getLanguage(), null, englishDisplayName);
        ArrayList<UserLocale> sl = new ArrayList<UserLocale>();
        // The order of these adds is the search order of matchLocale, where the earliest
        // same-language entry wins; each language-only entry is added ahead of its country
        // variants.
        sl.add(defaultLocale);
        sl.add(new UserLocale(Locale.US.getLanguage(), Locale.US.getCountry(), usEnglishDisplayName));
        sl.add(new UserLocale(Locale.UK.getLanguage(), Locale.UK.getCountry(), ukEnglishDisplayName));
        sl.add(new UserLocale(Locale.ENGLISH.getLanguage(), countryCode1, displayName1));
        sl.add(new UserLocale(Locale.ENGLISH.getLanguage(), countryCode2, displayName2));
        sl.add(new UserLocale(Locale.ENGLISH.getLanguage(), countryCode3, displayName3));
        sl.add(new UserLocale(Locale.ENGLISH.getLanguage(), countryCode4, displayName4));
        sl.add(new UserLocale(Locale.FRENCH.getLanguage(), null, frenchDisplayName));
        sl.add(new UserLocale(Locale.FRENCH.getLanguage(), Locale.CANADA.getCountry(), canadianFrenchDisplayName));
        sl.add(new UserLocale(languageCode1, null, displayName5));
        sl.add(new UserLocale(languageCode1, countryCode5, displayName6));
        sl.add(new UserLocale(languageCode1, countryCode6, displayName7));
        sl.add(new UserLocale(languageCode2, null, displayName8));
        sl.add(new UserLocale(languageCode2, countryCode7, displayName9));
        sl.add(new UserLocale(languageCode2, countryCode8, displayName10));
        sl.add(new UserLocale(Locale.CHINESE.getLanguage(), null, chineseDisplayName));
        // The Chinese entries reuse chineseDisplayName or traditionalChineseDisplayName and differ
        // from one another only by country.
        sl.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE.getCountry(), chineseDisplayName));
        sl.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), Locale.TRADITIONAL_CHINESE.getCountry(), traditionalChineseDisplayName));
        sl.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), countryCode9, chineseDisplayName));
        sl.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), countryCode10, traditionalChineseDisplayName));
        sl.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), countryCode11, traditionalChineseDisplayName));
        sl.add(new UserLocale(Locale.SIMPLIFIED_CHINESE.getLanguage(), countryCode12, chineseDisplayName));
        sl.add(new UserLocale(Locale.TRADITIONAL_CHINESE.getLanguage(), countryCode13, traditionalChineseDisplayName));
        sl.add(new UserLocale(languageCode3, null, displayName11));
        sl.add(new UserLocale(languageCode4, null, displayName12));
        sl.add(new UserLocale(languageCode5, null, displayName13));
        sl.add(new UserLocale(languageCode6, null, displayName14));
        sl.add(new UserLocale(languageCode7, null, displayName15));
        sl.add(new UserLocale(Locale.GERMAN.getLanguage(), null, germanDisplayName));
        sl.add(new UserLocale(Locale.JAPAN.getLanguage(), null, japaneseDisplayName));
        sl.add(new UserLocale(Locale.ITALY.getLanguage(), null, italianDisplayName));
        sl.add(new UserLocale(languageCode8, null, displayName16));
        sl.add(new UserLocale(Locale.KOREAN.getLanguage(), null, koreanDisplayName));
        sl.add(new UserLocale(languageCode9, null, displayName17));
        sl.add(new UserLocale(languageCode10, null, displayName18));
        sl.add(new UserLocale(languageCode11, null, displayName19));
        sl.add(new UserLocale(languageCode12, null, displayName20));
        sl.add(new UserLocale(languageCode13, null, displayName21));
        sl.add(new UserLocale(languageCode14, null, displayName22));
        sl.add(new UserLocale(languageCode15, null, displayName23));
        sl.add(new UserLocale(languageCode16, null, displayName24));
        sl.add(new UserLocale(languageCode17, null, displayName25));
        sl.add(new UserLocale(languageCode18, null, displayName26));
        sl.add(new UserLocale(languageCode19, null, displayName27));
        sl.add(new UserLocale(languageCode20, null, displayName28));
        sl.add(new UserLocale(languageCode21, null, displayName29));
        sl.add(new UserLocale(languageCode22, null, displayName30));
        sl.add(new UserLocale(languageCode23, null, displayName31));
        sl.add(new UserLocale(languageCode24, null, displayName32));
        
        // Filtering runs after all the adds, so an excluded language loses its language-only entry
        // and all its country variants together; an empty set keeps every entry.
        sl.removeIf(locale -> excludedLanguages.contains(locale.getLanguage()));
        
        return sl;
    }

    /**
     * Attempts to dynamically install the splits for the given locales.
     * Failures are only logged; this method does not throw.
     * @param locales locale tags for which splits may be installed
     */
    public final void installLanguageSplits(Set<String> locales) {
        // Returns without calling Play Core for an empty set; a null set would throw here, outside
        // the try.
        if (locales.isEmpty()) {
            return;            
        }
        try {
            // Map each locale tag to the language of its matching supported locale.
            List<String> languageList = locales
                .stream()
                .map(this::matchLocale)
                .filter(Objects::nonNull)
                .map(UserLocale::getLanguage)
                .collect(Collectors.toList());
            
            // languageList keeps duplicates, so two tags that match different English entries both
            // add English. If every tag is dropped, the request is still built and started with no
            // languages.
            SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
            languageList.forEach((lang) -> builder.addLanguage(Locale.forLanguageTag(lang)));
            // Captured by the success listener for its log message.
            String listOfLanguages = String.join(languageJoinSeparator, languageList);
            
            // startInstall runs asynchronously and both listeners only log. The catch below covers
            // only what is thrown while the request is built or started; install failures reach
            // the failure listener instead.
            SplitInstallManagerFactory.create(context)
                .startInstall(builder.build())
                .addOnSuccessListener((installId) -> {
                    String msg = new StringBuilder(installSuccessPrefix)
                        .append(listOfLanguages)
                        .append(installIdSeparator)
                        .append(installId)
                        .toString();
                    Log.debug(logTag, msg);
                })
                .addOnFailureListener((e) -> {
                     Object[] osa = {e};
                     Log.errorFormat(logTag, installFailedMessage, osa);
                });
        } catch (Throwable t) {
            Object[] objArr = {t};
            Log.errorFormat(logTag, installExceptionMessage, objArr);
        }
    }
    
    /**
     * Precedence is the static currentLocale, then savedLocale, then the localeKey preference,
     * then deviceLocale. A preference value is cached into savedLocale, so it is read only while
     * nothing is cached, whereas the device locale is rebuilt on every call that reaches it.
     */
    public final UserLocale resolveLocale(){
        UserLocale moduleLocale = currentLocale;
        if (moduleLocale != null) {
            Log.debug(logTag, cachedLocaleMessage);
        } else if (savedLocale != null) {
            Log.debug(logTag, savedLocaleMessage);
            moduleLocale = savedLocale;
        } else {
            Log.debug(logTag, readingPrefsMessage);
            String localeTag = SharedPrefs.getString(context, localeKey, null);
            if (Log.enabled) {
                String msg = new StringBuilder(prefsValuePrefix)
                .append(localeTag)
                .toString();
                Log.debug(logTag, msg);
            }
            if (localeTag != null) {
                Log.debug(logTag, prefsFoundMessage);
                savedLocale = moduleLocale = new UserLocale(localeTag);
            } else {
                Log.debug(logTag, prefsMissingMessage);
                moduleLocale = deviceLocale();
            }
        }
        // Read on every call and applied last. When both the language and the country preference
        // are non-empty, they replace any choice made above with a new locale whose display name
        // is empty; if either one is empty, the earlier choice stands.
        String lang = SharedPrefs.getString(context, languageKey, null);
        String country = SharedPrefs.getString(context, countryKey, null);
        if (!StringUtils.isEmpty(country) && !StringUtils.isEmpty(lang)) {
            Object[] objArr = {lang, country};
            Log.debugFormat(logTag, overrideMessage, objArr);
            moduleLocale = new UserLocale(lang, country, "");
        }
        return moduleLocale;
    }
    
    /**
     * A null or blank tag is logged and replaced by the empty string, which matchLocale turns into
     * no candidates and a null result. Example: applyLocaleTag with three spaces stores an empty
     * localeTag, falls back to defaultLocale, makes it currentLocale and writes its tag under
     * localeKey.
     */
    public final void applyLocaleTag(String mlocaleTag) {
        Object[] objArr = {mlocaleTag};
        Log.debugFormat(logTag, setTagMessage, objArr);
        if ((mlocaleTag == null) || "".equals(mlocaleTag.trim())) {
            Log.errorMessage(logTag, emptyTagMessage);
            mlocaleTag = "";
        }
        localeTag = mlocaleTag;
        UserLocale moduleLocale = matchLocale(mlocaleTag);
        if (moduleLocale == null) {
            String msg = new StringBuilder(unmatchedPrefix)
            .append(mlocaleTag).append(unmatchedSeparator)
            .append(defaultLocale)
            .toString();
            Log.warn(logTag, msg);
            moduleLocale = defaultLocale;
        }
        // This check only selects which debug line is logged; the assignment and the preference
        // write below run whether or not the locale changed.
        if (currentLocale != null && currentLocale.equals(moduleLocale)) {
            if (Log.enabled){
                String msg = new StringBuilder(unchangedLocalePrefix)
                .append(currentLocale.tag)
                .toString();
                Log.debug(logTag,msg);
            }
        }
        else {
            if (Log.enabled){
                String msg = new StringBuilder(changedLocalePrefix)
                .append(currentLocale).append(changedSeparator)
                .append(moduleLocale)
                .toString();
                Log.debug(logTag,msg);
            }
        }
        // resolveLocale returns this value first from now on, even though savedLocale is left as
        // it was.
        currentLocale = moduleLocale; 

        if (moduleLocale != null) {
            // The stored tag is the matched supported locale's tag, not the requested one; the
            // same locale's language is added to the shared logger as UI-locale context.
            SharedPrefs.putString(context,localeKey,moduleLocale.tag);
            Logger.INSTANCE.addContext(
                    new UiLocale(moduleLocale.getLanguage()));
        } else {
            SharedPrefs.remove(context,localeKey);
        }
    }

    /**
     * Keeps the given set itself, persists it, rebuilds supportedLocales with it, drops
     * savedLocale when its language is now excluded, and re-applies the last tag so that
     * currentLocale is matched against the new list.
     */
    public final void setExcludedLanguages(Set<String> excludedLanguages) {
        this.excludedLanguages = excludedLanguages;
        SharedPrefs.putStringSet(context, excludedLanguages);
        supportedLocales = buildSupportedLocales();
        if (savedLocale != null && excludedLanguages.contains(savedLocale.getLanguage())) {
            savedLocale = null;
        }
        // Re-matching replaces a currentLocale whose language was just excluded with another match
        // from the same tag, or with defaultLocale.
        applyLocaleTag(localeTag);
    }
}
