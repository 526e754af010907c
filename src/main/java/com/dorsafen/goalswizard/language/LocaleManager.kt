/*
 * Keeps the app language in PrefManager and applies it to Android contexts. setLocale seeds the
 * stored language from the device once, guarded by a flag. wrapContext builds a context configured
 * for the stored language, while overrideLocale instead stores the current default language and
 * pushes it into existing resources.
 */
package com.dorsafen.goalswizard.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.dorsafen.goalswizard.manager.PrefManager
import java.util.Locale

object LocaleManager {

    fun setLocale(context: Context) {
        if (!PrefManager.initLanguage) {
            PrefManager.language = deviceLanguage(context)
            PrefManager.initLanguage = true
        }
    }

    private fun deviceLanguage(context: Context): String {
        var language = Locale.getDefault().language
        val aviableLang = listOf(
            Locale(Languages.ENGLISH).language,
            Locale(Languages.ENGLISH).language,
            Locale(Languages.SPANISH).language,
            Locale(Languages.PORTUGAL).language,
            Locale(Languages.GERMAN).language,
            Locale(Languages.FRANCE).language
        )
        // For example, a default language of "ru" is not in the list, so English is used.
        if (language !in aviableLang)
            language = Languages.ENGLISH
        return language
    }

    fun setAppLanguage(context: Context, language: String) {
        PrefManager.language = language
        // The context returned by wrapContext is discarded here, so only the preference and the
        // JVM default locale change.
        wrapContext(context)
    }

    fun wrapContext(context: Context): Context {
        val locale = Locale(PrefManager.language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    fun overrideLocale(context: Context) {
        val language = Locale.getDefault().language
        PrefManager.language = language
        val locale = Locale(PrefManager.language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // The application context's resources are updated too when the context passed in is not
        // the application context.
        if (context != context.applicationContext) {
            val res: Resources = context.applicationContext.resources
            res.updateConfiguration(config, res.displayMetrics)
        }
    }
}
