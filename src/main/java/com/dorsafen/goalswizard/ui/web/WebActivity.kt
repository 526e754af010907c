/*
 * Shows a web page on a toolbar screen, chosen from the extras of the intent that launched it.
 * onCreate reads those extras and sets the toolbar's next and back icons to finish with RESULT_OK.
 * It then picks what the web view loads by comparing the title extra with string resources. The
 * hide-back flag read in onCreate is later checked by onBackPressed, so back handling depends on
 * onCreate having run.
 */
package com.dorsafen.goalswizard.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {

    /**
     * Intent extra keys; callers put values under these names before starting the activity.
     */
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
        const val EXTRA_VIDEO_URL = "videoUrl"
        const val EXTRA_IS_GW_INTRO = "isGwIntro"
        const val EXTRA_IMAGE_ID = "imageId"
        const val HIDE_BACK = "hideBack"
    }

    // Set from HIDE_BACK: when true the back icon is hidden and back presses are ignored.
    private var  showBackBtn: Boolean = false
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing intent or extra yields false, so the back icon stays visible and the system
        // back press works normally.
        showBackBtn = intent?.getBooleanExtra(HIDE_BACK, false) ?: false

        val title = intent?.getStringExtra(EXTRA_TITLE)
        val url = intent?.getStringExtra(EXTRA_URL)
        val isGwIntro = intent?.getBooleanExtra(EXTRA_IS_GW_INTRO, false)  ?: false

        // The next button is shown only for the intro flow; tapping it returns a new empty intent,
        // while the back icon returns the launching intent itself.
        binding.inAppStatusBar.webNextBtn.visibility = if (isGwIntro) View.VISIBLE else View.GONE


        setSupportActionBar(binding.inAppStatusBar.webToolbar)
        binding.inAppStatusBar.webCollapsedTitle.text = title

        binding.inAppStatusBar.webNextBtn.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        if (showBackBtn) {
            // INVISIBLE rather than GONE keeps the icon's space in the toolbar layout.
            binding.inAppStatusBar.webBackIv.visibility = View.INVISIBLE
        }

        binding.inAppStatusBar.webBackIv.setOnClickListener {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        with(binding) {
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptEnabled = true
            webView.setBackgroundColor(Color.TRANSPARENT)

            // Titles are matched against localized text, so the title extra must equal the
            // resource string exactly. The terms and privacy titles ignore the url extra and load
            // addresses from ApplicationUtil. The other three branches each load the url extra
            // when it is not null, and tapping the video container hides the placeholder image and
            // starts the video view.
            when (title) {
                resources.getString(R.string.terms_of_service_underline) -> {
                    webView.loadUrl(ApplicationUtil.string.urlTermsOfUse())
                }
                resources.getString(R.string.privacy_policy) -> {
                    webView.loadUrl(ApplicationUtil.string.urlPrivacyPolicy())                }
                resources.getString(R.string.activity_title_intro) -> {
                    url?.let {
                        webView.loadUrl(url)
                    }
                    videoContainer.setOnClickListener {
                        videoIv.visibility = View.GONE
                        videoWebView.start()
                    }
                }
                resources.getString(R.string.learn_more_title_goals) -> {
                    url?.let {
                        webView.loadUrl(url)
                    }
                    videoContainer.setOnClickListener {
                        videoIv.visibility = View.GONE
                        videoWebView.start()
                    }
                }
                else -> {
                    url?.let {
                        webView.loadUrl(url)
                    }
                    videoContainer.setOnClickListener {
                        videoIv.visibility = View.GONE
                        videoWebView.start()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the hide-back flag is true, the system back press is swallowed and the activity
        // stays open.
        if (!showBackBtn) super.onBackPressed()
    }
}
