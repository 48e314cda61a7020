/*
 * Abstract base for a song comment binding. It holds the bound SongCommentInfo in mComment and
 * final references to the avatar image and the content and nickname labels. It leaves setComment
 * to a subclass, which in SongCommentItemBinding stores the comment and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongCommentInfo;

public abstract class SongCommentBaseBinding extends ViewDataBinding {
  public SongCommentInfo mComment;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickname;

  public SongCommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, ShapeableImageView avatar, TextView content, TextView tvCommentTime,
      TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
  }

  public abstract void setComment(@Nullable SongCommentInfo comment);
}
