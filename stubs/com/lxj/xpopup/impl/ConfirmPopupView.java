package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView and InputConfirmPopupView (com.lxj.xpopup, not served by Maven): title,
 * content, cancel and confirm (and an input when given an OnInputConfirmListener). A layout of the app's own
 * (bindLayoutId) holds them under the ids tv_title, tv_content, tv_cancel, tv_confirm, et_input; with none a
 * plain one is built. As in the library, the views are built on first show().
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, hint, cancelText, confirmText;
    public CharSequence inputContent;
    public boolean isHideCancel;
    private OnConfirmListener confirmListener;
    private OnInputConfirmListener inputConfirmListener;
    private OnCancelListener cancelListener;
    private TextView tvTitle, tvContent, tvCancel, tvConfirm;
    private EditText etInput;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createContentView() {
        if (bindLayoutId != 0) {
            View view = super.createContentView();
            tvTitle = view.findViewById(idOf("tv_title"));
            tvContent = view.findViewById(idOf("tv_content"));
            tvCancel = view.findViewById(idOf("tv_cancel"));
            tvConfirm = view.findViewById(idOf("tv_confirm"));
            etInput = view.findViewById(idOf("et_input"));
            return view;
        }
        // With bindLayoutId 0 this builds a plain white box with the platform's OK and Cancel
        // labels, whereas XPopup inflates its own styled confirm layout.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(Color.WHITE);
        box.addView(tvTitle = new TextView(getContext()));
        box.addView(tvContent = new TextView(getContext()));
        box.addView(etInput = new EditText(getContext()));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(tvCancel = new TextView(getContext()));
        buttons.addView(tvConfirm = new TextView(getContext()));
        tvCancel.setText(android.R.string.cancel);
        tvConfirm.setText(android.R.string.ok);
        tvCancel.setPadding(padding, padding, padding, 0);
        tvConfirm.setPadding(padding, padding, 0, 0);
        box.addView(buttons);
        return box;
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        setText(tvTitle, title);
        setText(tvContent, content);
        if (!TextUtils.isEmpty(cancelText) && tvCancel != null) tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText) && tvConfirm != null) tvConfirm.setText(confirmText);
        if (isHideCancel && tvCancel != null) tvCancel.setVisibility(View.GONE);
        if (etInput != null) {
            etInput.setVisibility(inputConfirmListener != null ? View.VISIBLE : View.GONE);
            etInput.setHint(hint);
            if (!TextUtils.isEmpty(inputContent)) {
                etInput.setText(inputContent);
                etInput.setSelection(inputContent.length());
            }
        }
        if (tvCancel != null) tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        if (tvConfirm != null) tvConfirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(etInput == null ? null : etInput.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
