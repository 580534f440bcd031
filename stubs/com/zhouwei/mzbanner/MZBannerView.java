// Stand-in for com.zhouwei.mzbanner.MZBannerView from zhouwei's MZBannerView library, which no
// reachable registry serves.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows its pages in a ViewPager, one page per data item (ViewPager position =
 * data position). All pages are kept alive, so after the first layout the ViewPager's children are
 * the pages in data order. While started and allowed to loop it turns to the next page every
 * 3 seconds, wrapping from the last page to the first.
 */
public class MZBannerView<T> extends RelativeLayout {
  private static final int TURN_DELAY_MS = 3000;

  private final ViewPager mViewPager;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final Runnable mTurnRunnable = new Runnable() {
    @Override
    public void run() {
      if (!mRunning) {
        return;
      }
      PagerAdapter adapter = mViewPager.getAdapter();
      int count = adapter == null ? 0 : adapter.getCount();
      if (count > 1) {
        int next = (mViewPager.getCurrentItem() + 1) % count;
        mViewPager.setCurrentItem(next, next != 0);
      }
      mHandler.postDelayed(this, TURN_DELAY_MS);
    }
  };
  private BannerPageClickListener mPageClickListener;
  private boolean mCanLoop = true;
  private boolean mRunning;

  public MZBannerView(Context context) {
    this(context, null);
  }

  public MZBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mViewPager = new ViewPager(context);
    addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Shows one page per item; each page gets a new holder from {@code creator}. */
  public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
    List<T> pages = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
    mViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
    mViewPager.setAdapter(new BannerAdapter(pages, creator));
  }

  public void setBannerPageClickListener(BannerPageClickListener listener) {
    mPageClickListener = listener;
  }

  /** With false the banner neither wraps nor turns by itself. Default true. */
  public void setCanLoop(boolean canLoop) {
    mCanLoop = canLoop;
    if (!canLoop) {
      pause();
    }
  }

  /** Starts turning the pages (if it may loop and has more than one page). */
  public void start() {
    pause();
    PagerAdapter adapter = mViewPager.getAdapter();
    if (!mCanLoop || adapter == null || adapter.getCount() < 2) {
      return;
    }
    mRunning = true;
    mHandler.postDelayed(mTurnRunnable, TURN_DELAY_MS);
  }

  /** Stops turning the pages. */
  public void pause() {
    mRunning = false;
    mHandler.removeCallbacks(mTurnRunnable);
  }

  /** The pager holding the pages: getChildAt(i) is page i once laid out. */
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @Override
  protected void onDetachedFromWindow() {
    pause();
    super.onDetachedFromWindow();
  }

  public interface BannerPageClickListener {
    void onPageClick(View view, int position);
  }

  private class BannerAdapter extends PagerAdapter {
    private final List<T> mDatas;
    private final MZHolderCreator<? extends MZViewHolder<T>> mCreator;

    BannerAdapter(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
      mDatas = datas;
      mCreator = creator;
    }

    @Override
    public int getCount() {
      return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      MZViewHolder<T> holder = mCreator.createViewHolder();
      View page = holder.createView(getContext());
      holder.onBind(getContext(), position, mDatas.get(position));
      page.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mPageClickListener != null) {
            mPageClickListener.onPageClick(v, position);
          }
        }
      });
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }
}
