/*
 * Holds the views of a menu layout: seven LinearLayout rows, an included title binding and three
 * TextViews, each stored once in a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * The title is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final AbstractTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Callers must pass views in parameter order, where layoutTitle sits between layoutFour and
   * layoutFive. Swapping two LinearLayout arguments would still compile but would bind the wrong
   * rows.
   */
  public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, AbstractTitleBarBinding layoutTitle, LinearLayout layoutFive,
      LinearLayout layoutSix, LinearLayout layoutSeven, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutTitle = layoutTitle;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
