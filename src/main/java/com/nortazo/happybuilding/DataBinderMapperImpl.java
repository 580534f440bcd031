/*
 * Maps layout resource ids and view tags to generated data-binding classes for fourteen layouts.
 * getDataBinder turns a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and the switch picks the binding class to build. getLayoutId works
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable property ids through InnerBrLookup. All tables are static and
 * filled in static initializers, so they are complete before any method can read them.
 */
package com.nortazo.happybuilding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.nortazo.happybuilding.databinding.ActivityLoginBindingImpl;
import com.nortazo.happybuilding.databinding.ActivityMainBindingImpl;
import com.nortazo.happybuilding.databinding.ActivitySplashBindingImpl;
import com.nortazo.happybuilding.databinding.AfficheNoticeActivityBindingImpl;
import com.nortazo.happybuilding.databinding.HomeGetDinnerCodeActivityBindingImpl;
import com.nortazo.happybuilding.databinding.HomeMainFragmentBindingImpl;
import com.nortazo.happybuilding.databinding.MeForgetPwdPhoneActivityBindingImpl;
import com.nortazo.happybuilding.databinding.MeFragmentBindingImpl;
import com.nortazo.happybuilding.databinding.MePayCodeActivityBindingImpl;
import com.nortazo.happybuilding.databinding.MeSettingPayPwdActivityBindingImpl;
import com.nortazo.happybuilding.databinding.MeSettingsActivityBindingImpl;
import com.nortazo.happybuilding.databinding.MeUpdatePhoneActivityBindingImpl;
import com.nortazo.happybuilding.databinding.TitleMainLayoutBindingImpl;
import com.nortazo.happybuilding.databinding.WebViewX5ActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an id it does not
   * hold, so 0 has to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_AFFICHENOTICEACTIVITY = 4;

  private static final int LAYOUT_HOMEGETDINNERCODEACTIVITY = 5;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 6;

  private static final int LAYOUT_MEFORGETPWDPHONEACTIVITY = 7;

  private static final int LAYOUT_MEFRAGMENT = 8;

  private static final int LAYOUT_MEPAYCODEACTIVITY = 9;

  private static final int LAYOUT_MESETTINGPAYPWDACTIVITY = 10;

  private static final int LAYOUT_MESETTINGSACTIVITY = 11;

  private static final int LAYOUT_MEUPDATEPHONEACTIVITY = 12;

  private static final int LAYOUT_TITLEMAINLAYOUT = 13;

  private static final int LAYOUT_WEBVIEWX5ACTIVITY = 14;

  /**
   * Keyed by R.layout id with the LAYOUT_ constants as values, and sized for the fourteen entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.affiche_notice_activity, LAYOUT_AFFICHENOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.home_get_dinner_code_activity, LAYOUT_HOMEGETDINNERCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_forget_pwd_phone_activity, LAYOUT_MEFORGETPWDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_pay_code_activity, LAYOUT_MEPAYCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_setting_pay_pwd_activity, LAYOUT_MESETTINGPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_settings_activity, LAYOUT_MESETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.me_update_phone_activity, LAYOUT_MEUPDATEPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.title_main_layout, LAYOUT_TITLEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortazo.happybuilding.R.layout.web_view_x5_activity, LAYOUT_WEBVIEWX5ACTIVITY);
  }

  /**
   * Builds the binding for a single root view. Example: a layoutId of R.layout.me_fragment looks
   * up to 8, the view's tag must equal "layout/me_fragment_0", and a MeFragmentBindingImpl is
   * returned. A layout that is not in the table looks up to 0 and gives null instead of an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is required, because it is what confirms the binding class. A
      // missing tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Each case compares against the same tag string that InnerLayoutIdLookup uses as a key.
          // Calling equals on the literal means a tag that is not that String, of any type, just
          // fails the match and reaches the throw.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // A known layout whose tag is anything else, including the tag of another layout, throws
          // with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AFFICHENOTICEACTIVITY: {
          if ("layout/affiche_notice_activity_0".equals(tag)) {
            return new AfficheNoticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for affiche_notice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGETDINNERCODEACTIVITY: {
          if ("layout/home_get_dinner_code_activity_0".equals(tag)) {
            return new HomeGetDinnerCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_get_dinner_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAINFRAGMENT: {
          if ("layout/home_main_fragment_0".equals(tag)) {
            return new HomeMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFORGETPWDPHONEACTIVITY: {
          if ("layout/me_forget_pwd_phone_activity_0".equals(tag)) {
            return new MeForgetPwdPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_forget_pwd_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEPAYCODEACTIVITY: {
          if ("layout/me_pay_code_activity_0".equals(tag)) {
            return new MePayCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_pay_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESETTINGPAYPWDACTIVITY: {
          if ("layout/me_setting_pay_pwd_activity_0".equals(tag)) {
            return new MeSettingPayPwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_setting_pay_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESETTINGSACTIVITY: {
          if ("layout/me_settings_activity_0".equals(tag)) {
            return new MeSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEUPDATEPHONEACTIVITY: {
          if ("layout/me_update_phone_activity_0".equals(tag)) {
            return new MeUpdatePhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_update_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEMAINLAYOUT: {
          if ("layout/title_main_layout_0".equals(tag)) {
            return new TitleMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWX5ACTIVITY: {
          if ("layout/web_view_x5_activity_0".equals(tag)) {
            return new WebViewX5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_x5_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. A null or empty views array returns null. For a known layout, the first
   * view must carry a tag or a RuntimeException is thrown. Every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: a tag such as "layout/activity_login_0" returns
   * R.layout.activity_login, while null or an unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static initializer. The HashMap is therefore
    // built on the first call here, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when tmpVal is non-null, so a miss returns 0 and cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0, 1 or 2 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a fresh mapper from the data binding
   * library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the ids in BR: 0 is _all, 1 is click and 2 is user. The capacity of 4 is only an
   * initial size and does not limit the entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "user");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks. A tag accepted there maps back
   * here to the layout it was checked for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_login_0", com.nortazo.happybuilding.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.nortazo.happybuilding.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.nortazo.happybuilding.R.layout.activity_splash);
      sKeys.put("layout/affiche_notice_activity_0", com.nortazo.happybuilding.R.layout.affiche_notice_activity);
      sKeys.put("layout/home_get_dinner_code_activity_0", com.nortazo.happybuilding.R.layout.home_get_dinner_code_activity);
      sKeys.put("layout/home_main_fragment_0", com.nortazo.happybuilding.R.layout.home_main_fragment);
      sKeys.put("layout/me_forget_pwd_phone_activity_0", com.nortazo.happybuilding.R.layout.me_forget_pwd_phone_activity);
      sKeys.put("layout/me_fragment_0", com.nortazo.happybuilding.R.layout.me_fragment);
      sKeys.put("layout/me_pay_code_activity_0", com.nortazo.happybuilding.R.layout.me_pay_code_activity);
      sKeys.put("layout/me_setting_pay_pwd_activity_0", com.nortazo.happybuilding.R.layout.me_setting_pay_pwd_activity);
      sKeys.put("layout/me_settings_activity_0", com.nortazo.happybuilding.R.layout.me_settings_activity);
      sKeys.put("layout/me_update_phone_activity_0", com.nortazo.happybuilding.R.layout.me_update_phone_activity);
      sKeys.put("layout/title_main_layout_0", com.nortazo.happybuilding.R.layout.title_main_layout);
      sKeys.put("layout/web_view_x5_activity_0", com.nortazo.happybuilding.R.layout.web_view_x5_activity);
    }
  }
}
