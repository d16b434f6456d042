// Stand-in for Google's native ad templates (no Maven artifact): the style a TemplateView draws with.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeTemplateStyle {
  public final ColorDrawable mainBackgroundColor;
  public final Drawable callToActionBackgroundColor;

  private NativeTemplateStyle(ColorDrawable mainBackgroundColor, Drawable callToActionBackgroundColor) {
    this.mainBackgroundColor = mainBackgroundColor;
    this.callToActionBackgroundColor = callToActionBackgroundColor;
  }

  public static class Builder {
    private ColorDrawable mainBackgroundColor;
    private Drawable callToActionBackgroundColor;

    public Builder withMainBackgroundColor(ColorDrawable color) {
      mainBackgroundColor = color;
      return this;
    }

    public Builder withCallToActionBackgroundColor(Drawable drawable) {
      callToActionBackgroundColor = drawable;
      return this;
    }

    public NativeTemplateStyle build() {
      return new NativeTemplateStyle(mainBackgroundColor, callToActionBackgroundColor);
    }
  }
}
