/*
 * Abstract base for a singer item binding. It holds the bound SingerInfo in mSinger and final
 * references to the cover image, the intro and name labels and a subscribe button. It leaves
 * setSinger to a subclass, which in SingerItemBinding stores the value and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;

public abstract class SingerItemBaseBinding2 extends ViewDataBinding {
  public SingerInfo mSinger;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final UserDetailSubscribeButton subscribeButton;

  public SingerItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView intro, TextView name,
      UserDetailSubscribeButton subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.intro = intro;
    this.name = name;
    this.subscribeButton = subscribeButton;
  }

  public abstract void setSinger(@Nullable SingerInfo singer);
}
