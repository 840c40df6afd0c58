/*
 * Holds the activity strongly, and the view only through a WeakReference set by attachView and
 * cleared by detachView. getView therefore returns null before attach, after detach or once the
 * view is collected, so callers must check it. mError logs, hides the waiting dialog and shows the
 * throwable's message.
 */
package com.talbeto.project.ui.base;

import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Presenter基类：持有页面(mContext)与其视图接口V
 */
public class BasePresenter<V> {

    public MBaseActivity mContext;
    protected WeakReference<V> mViewRef;

    public BasePresenter(MBaseActivity context) {
        mContext = context;
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    /**
     * 网络请求失败
     */
    public void mError(Throwable throwable) {
        LogUtils.e("BasePresenter", String.valueOf(throwable));
        mContext.hideWaitingDialog();
        ToastUtils.showToast(mContext, throwable == null ? null : throwable.getMessage());
    }
}
