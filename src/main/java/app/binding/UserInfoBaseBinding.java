/*
 * Abstract holder for a user info block: an avatar, a name text and the enclosing linear layout.
 * The constructor stores each view once as a public final field, and mUserInfo is left for a
 * concrete binding to fill through the abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.UserInfo;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView ivAvatar;
    public final TextView tvName;
    public final LinearLayout userInfo;
    // variables
    public UserInfo mUserInfo;

    public UserInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView ivAvatar
        , TextView tvName
        , LinearLayout userInfo
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.userInfo = userInfo;
    }
    public abstract void setUserInfo(UserInfo UserInfo);
}
