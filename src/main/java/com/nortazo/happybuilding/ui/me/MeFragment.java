/*
 * "Me" tab that loads the user's profile through the presenter, binds it to the layout and keeps
 * the shared UserUtil.userInfo record in step. Each profile result updates the password flag, the
 * public key and the org and user names there, then saves the record again through
 * dealLoginResponse. The profile is requested when the view is first set up and again each time
 * the fragment is shown after being hidden. The two layout buttons open the pay-code and settings
 * screens with the current password flag.
 */
package com.nortazo.happybuilding.ui.me;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseFragment;
import com.nortazo.happybuilding.databinding.MeFragmentBinding;
import com.nortazo.happybuilding.model.me.MeUserInfo;
import com.nortazo.happybuilding.model.me.UserUtil;
import com.nortazo.happybuilding.presenter.me.MeContract;
import com.nortazo.happybuilding.presenter.me.MePresenterImp;
import com.nortazo.happybuilding.utils.Logger;

/**
 * 我的
 */

public class MeFragment extends BaseFragment<MePresenterImp> implements MeContract.View {
    public static final String ARGUMENT_TASK_ID = "TASK_ID";
    private MeFragmentBinding binding;
    private boolean isSetPassWord;
    public final String TAG = getClass().getSimpleName();
    Logger logger = Logger.getLogger(TAG);

    /**
     * Stores taskId in the arguments bundle under ARGUMENT_TASK_ID.
     */
    public static MeFragment newInstance(String taskId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TASK_ID, taskId);
        MeFragment fragment = new MeFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment, viewGroup, false);
        // The layout calls the BtnClick methods through this bound variable.
        binding.setClick(new BtnClick());
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        mPresenter.queryUserInfo(true);
    }

    private String mPublicKey;

    @Override
    protected Class getContractClazz() {
        return MeContract.class;
    }

    @Override
    public void getUserInfo(MeUserInfo userInfo) {
        binding.setUser(userInfo);
        // A null profile or a missing otherInfo is still bound to the layout, but leaves
        // isSetPassWord and the cached user record unchanged.
        if (userInfo != null && userInfo.getOtherInfo() != null) {
            if (userInfo.getOtherInfo().getIsSetPassWord() == 1) { /*是否设置过密码。1设置 0未设置*/
                isSetPassWord = true;
            } else {
                isSetPassWord = false;
            }
            mPublicKey = userInfo.getOtherInfo().getPublicKey();
            UserUtil.userInfo.setPublicKey(mPublicKey); // 设置公钥
            // Names are copied only when the cached record holds an inner user object.
            if (UserUtil.userInfo.getUserInfo() != null) {
                UserUtil.userInfo.getUserInfo().setOrgName(userInfo.getOrgName());
                UserUtil.userInfo.getUserInfo().setUserName(userInfo.getUserName());
            }
            UserUtil.dealLoginResponse(UserUtil.userInfo); // 存储用户信息 当做缓存
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change fetches the profile again.
        if (!hidden) {
            mPresenter.queryUserInfo(false);
        }
    }

    /**
     * Both handlers read isSetPassWord when clicked, so they pass the latest profile's value, or
     * false if none has arrived.
     */
    public class BtnClick {
        public void selectBtn1(View v) {
            startActivity(MePayCodeActivity.getIntent(getActivity(), isSetPassWord));
        }

        public void selectBtn2(View v) {
            startActivity(MeSettingsActivity.getIntent(getActivity(), isSetPassWord));
        }
    }
}
