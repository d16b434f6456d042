// Stand-in for Google's native ad templates (no Maven artifact): the style a TemplateView draws with.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeTemplateStyle {
  public final ColorDrawable mainBackgroundColor;

  private NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
    this.mainBackgroundColor = mainBackgroundColor;
  }

  public static class Builder {
    private ColorDrawable mainBackgroundColor;

    public Builder withMainBackgroundColor(ColorDrawable color) {
      mainBackgroundColor = color;
      return this;
    }

    /**
     * Ignores the drawable; only the main background colour reaches the TemplateView.
     */
    public Builder withCallToActionBackgroundColor(Drawable drawable) {
      return this;
    }

    public NativeTemplateStyle build() {
      return new NativeTemplateStyle(mainBackgroundColor);
    }
  }
}
