/*
 * Holds typed references to the views of the activity_web layout: a web view with its progress
 * bar, a video view with an image and container, and a nested status bar binding. inflate inflates
 * the layout without attaching it, attaches it by hand only if asked, and then calls bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A binding is returned only when all six lookups succeed.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSetupBarBinding inAppStatusBar;

  @NonNull
  public final ProgressBar pbWebView;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final VideoView videoWebView;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull AppSetupBarBinding inAppStatusBar, @NonNull ProgressBar pbWebView,
      @NonNull ConstraintLayout videoContainer, @NonNull ImageView videoIv,
      @NonNull VideoView videoWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.inAppStatusBar = inAppStatusBar;
    this.pbWebView = pbWebView;
    this.videoContainer = videoContainer;
    this.videoIv = videoIv;
    this.videoWebView = videoWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps to the throw after this block, and id names the view that was
    // missing.
    missingId: {
      id = R.id.in_app_status_bar;
      View inAppStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (inAppStatusBar == null) {
        break missingId;
      }
      // Wraps the status bar view in its own binding before the remaining lookups run.
      AppSetupBarBinding binding_inAppStatusBar = AppSetupBarBinding.bind(inAppStatusBar);

      id = R.id.pbWebView;
      ProgressBar pbWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbWebView == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_web_view;
      VideoView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, binding_inAppStatusBar, pbWebView,
          videoContainer, videoIv, videoWebView, webView);
    }
    // The message carries the full resource name of the id that failed, for example the name
    // behind R.id.web_view if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
