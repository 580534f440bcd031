/*
 * Hosts two tabs, home and me, as fragments in one container and switches between them by hiding
 * one and showing or adding the other. On a fresh start only the home fragment is placed. After
 * recreation, the fields are pointed at the fragments the manager restored. mCurrentFragment
 * tracks the shown fragment, so tapping the tab already shown does nothing. Key releases go to
 * AppExitUtil before normal handling.
 */
package com.nortazo.happybuilding.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.nortazo.happybuilding.R;
import com.nortazo.happybuilding.base.BaseActivity;
import com.nortazo.happybuilding.databinding.ActivityMainBinding;
import com.nortazo.happybuilding.ui.home.HomeMainFragment;
import com.nortazo.happybuilding.ui.me.MeFragment;
import com.nortazo.happybuilding.utils.AppExitUtil;
import com.nortazo.happybuilding.utils.Logger;

public class MainActivity extends BaseActivity {
    Logger log = Logger.getLogger("happybuilding");
    private ActivityMainBinding binding;
    private HomeMainFragment mHomeFragment;
    private MeFragment mPersonFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Fragment mCurrentFragment;

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }


    @Override
    protected Class getContractClazz() {
        // No contract class is given for this screen.
        return null;
    }

    @Override
    protected View getLayoutId() {
        // binding is set here and read in onInitView and in the click handlers, so it must exist
        // before they run.
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The layout reaches the tab handlers through the binding's click variable.
        binding.setClick(new BtnClick());
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        // Runs only on a fresh start. After recreation, the fragment manager restores the
        // fragments it held, and nothing is replaced here: the fields point at them again.
        if (savedInstanceState == null) {
            if (mHomeFragment == null) {
                mHomeFragment = new HomeMainFragment();
            }
            mCurrentFragment = mHomeFragment;
            binding.radioGroup.check(R.id.rb_home);
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();

            // replace puts only the home fragment in fl_main, and later switches work by hide,
            // show and add in the same container.
            fragmentTransaction.replace(R.id.fl_main, mCurrentFragment);
            fragmentTransaction.commit();

        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeMainFragment) {
                    mHomeFragment = (HomeMainFragment) fragment;
                } else if (fragment instanceof MeFragment) {
                    mPersonFragment = (MeFragment) fragment;
                } else {
                    // Fragments of any other type are skipped, so they never become current.
                    continue;
                }
                // Each restored home or me fragment that is not hidden becomes current, and if
                // more than one is visible, the last one in the list wins.
                if (!fragment.isHidden()) {
                    mCurrentFragment = fragment;
                }
            }
        }
    }


    public class BtnClick {

        /**
         * Both fragments are created when missing because switchContent needs a non-null fragment
         * to hide and one to show.
         */
        public void updateHomeBtnStatus(View view) {
            binding.rbHome.setTextColor(getResources().getColor(R.color.orange));
            binding.rbMe.setTextColor(getResources().getColor(R.color.text_gray));
            binding.tvTitle.setText("首页");

            if (mHomeFragment == null) {//如果首页不存在
                mHomeFragment = new HomeMainFragment();
            }
            if (mPersonFragment == null) {//如果我的不存在
                mPersonFragment = new MeFragment();
            }
            switchContent(mPersonFragment, mHomeFragment);
        }

        /**
         * For example, after a fresh start home is current, and tapping me creates a MeFragment
         * that was never added, so switchContent hides home and adds it. Later taps only hide and
         * show.
         */
        public void updateMeBtnStatus() {
            binding.rbHome.setTextColor(getResources().getColor(R.color.text_gray));
            binding.rbMe.setTextColor(getResources().getColor(R.color.orange));
            binding.tvTitle.setText("我的");
            if (mPersonFragment == null) {//如果我的不存在
                mPersonFragment = new MeFragment();
            }
            if (mHomeFragment == null) {//如果首页不存在
                mHomeFragment = new HomeMainFragment();
            }
            switchContent(mHomeFragment, mPersonFragment);
        }
    }
    /**
     * Does nothing when to is already current. Otherwise it hides from and then adds to the first
     * time or shows it after that, so each fragment is kept instead of recreated.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_main, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A key that AppExitUtil handles is consumed; any other key goes to the default handling.
        if (AppExitUtil.onKeyUp(this, keyCode, event)) {
            return true;
        }else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
