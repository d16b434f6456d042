// Stand-in for Google's native ad templates (no Maven artifact): shows a native ad's headline on its style.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends TextView {
  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStyles(NativeTemplateStyle styles) {
    setBackground(styles.mainBackgroundColor);
  }

  /**
   * Shows only the headline, without the template's icon, media or button.
   */
  public void setNativeAd(NativeAd ad) {
    setText(ad.getHeadline());
  }
}
