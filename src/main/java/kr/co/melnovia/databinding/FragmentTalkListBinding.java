/*
 * Declares four views of fragment_talk_list: the text input, the list, the text size image and
 * txtWrite. It also holds a @Bindable click variable and the static factories for the binding. All
 * inflate overloads end in inflateInternal with R.layout.fragment_talk_list, and bind looks up the
 * binding of an already inflated view with the same layout id.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the fragment_talk_list layout: the chat panel; only txtWrite (send) is clickable.
 */
public abstract class FragmentTalkListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTalk;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView talkTextSizeBtn;

  @NonNull
  public final TextView txtWrite;

  /**
   * Written by the subclass's setClick; getClick returns it, and it is null until set.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Takes the views in this order: editTalk, listview, talkTextSizeBtn, txtWrite.
   */
  protected FragmentTalkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTalk, ListView listview, ImageView talkTextSizeBtn, TextView txtWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTalk = editTalk;
    this.listview = listview;
    this.talkTextSizeBtn = talkTextSizeBtn;
    this.txtWrite = txtWrite;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkListBinding>inflateInternal(inflater, R.layout.fragment_talk_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<FragmentTalkListBinding>inflateInternal(inflater, R.layout.fragment_talk_list, null, false, component);
  }

  public static FragmentTalkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.fragment_talk_list.
    return (FragmentTalkListBinding)bind(component, view, R.layout.fragment_talk_list);
  }
}
