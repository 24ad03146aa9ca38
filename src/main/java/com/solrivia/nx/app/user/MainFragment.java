/*
 * Builds a bottom navigation bar with four tabs and swaps one child page into the container for
 * each tab chosen. init() runs from onViewCreated, after onCreateView has inflated mBinding. It
 * builds the tabs, registers a listener that sets the status bar mode and replaces the child page,
 * then shows the home page with tab 0 selected. The two public refresh methods write badge numbers
 * onto tab 0 and tab 2 through mNavigationController, so they work only after init() has run.
 */
package com.solrivia.nx.app.user;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.databinding.MainFragmentBinding;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.Objects;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/**
 * 类描述：主Fragment
 */
@Route(path = Constants.MAIN_FRAGMENT)
public class MainFragment extends BaseFragment {
    private static final String TAG = "MainFragment";

    /** UI实例 */
    private MainFragmentBinding mBinding;
    /**
     * Built in init(); the badge methods dereference it, so calling them before the view is
     * created throws a NullPointerException.
     */
    private NavigationController mNavigationController;

    /** 数据实例 */
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View onCreateView() {
        // Inflated with no parent and attachToRoot false; the returned root becomes the fragment's
        // view, and init() later reads children from this binding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // init() reads mBinding, so it depends on onCreateView having already inflated the layout.
        init();
    }

    /**
     * Builds one tab. Unselected text is gray, and selected text takes the colour of the theme
     * attribute app_skin_primary. requireNonNull throws if the fragment is not attached to a
     * context.
     */
    private NormalItemView createItem(int normalIconRes, int checkedIconRes, @StringRes int title) {
        Context context = Objects.requireNonNull(getContext());
        NormalItemView normalItemView = new NormalItemView(context);
        normalItemView.initialize(normalIconRes, checkedIconRes, getString(title));
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(
                QMUIResHelper.getAttrColor(context, R.attr.app_skin_primary));
        return normalItemView;
    }

    private void init() {
        PageNavigationView pageNavigationView = mBinding.pageNavigation;

        // The order of addItem fixes the tab indices: 0 home, 1 map, 2 message, 3 me. The switch
        // in the listener and the setMessageNumber indices below rely on this order.
        mNavigationController = pageNavigationView.custom()
                .addItem(createItem(R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_selected, R.string.tab_home))
                .addItem(createItem(R.mipmap.ic_tab_map, R.mipmap.ic_tab_map_selected, R.string.tab_map))
                .addItem(createItem(R.mipmap.ic_tab_message, R.mipmap.ic_tab_message_selected, R.string.tab_message))
                .addItem(createItem(R.mipmap.ic_tab_me, R.mipmap.ic_tab_me_selected, R.string.tab_me))
                .build();

        mNavigationController.addSimpleTabItemSelectedListener((index, old) -> {
            // Only the map tab (index 1) uses a light status bar with dark icons; every other tab
            // switches to dark mode with light icons.
            if (index == 1) {
                /* 设置为浅色模式->深色图标 */
                QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
            } else {
                /* 设置为深色模式->浅色图标 */
                QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
            }

            // The page is looked up by its route path and replaces whatever the container held, so
            // only one child page is attached at a time.
            Fragment targetFragment = null;
            switch (index) {
                case 0:
                    targetFragment = (Fragment) ARouter.getInstance().build("/home/fragment").navigation();
                    break;
                case 1:
                    targetFragment = (Fragment) ARouter.getInstance().build("/map/fragment").navigation();
                    break;
                case 2:
                    targetFragment = (Fragment) ARouter.getInstance().build("/message/fragment").navigation();
                    break;
                case 3:
                    targetFragment = (Fragment) ARouter.getInstance().build("/me/fragment").navigation();
                    break;
            }
            // commitNow runs the replacement synchronously, so the new child is in place before
            // the listener returns.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, targetFragment)
                    .commitNow(); // commitNow:阻塞式提交
        });

        // Puts the home page in the container directly, matching the default selection of index 0
        // made just after.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, (Fragment) ARouter.getInstance().build("/home/fragment").navigation())
                .commitNow();

        /* 设置默认选中项 */
        mNavigationController.setSelect(0);
    }

    /**
     * 刷新首页未读消息数量
     * @param count 未读消息数量
     */
    public void refreshHomeItemBadgerNumber(int count){
        // Index 0 is the home tab, so the count appears as a badge on it.
        mNavigationController.setMessageNumber(0, count);
    }

    /** 加载未读消息总数并显示在消息标签上 */
    public void refreshUnReadMessageCount(){
        // Observing with this fragment as lifecycle owner delivers results only while it is active
        // and drops the observer when it is destroyed; each call adds a fresh observer.
        mUserRepository.loadOwnUnReadNoticeCount().observe(this, stateData -> {
            switch (stateData.getState()){
                case SUCCESS:
                    // Index 2 is the message tab; the loaded count is narrowed to int with
                    // intValue().
                    mNavigationController.setMessageNumber(2, stateData.getData().intValue());
                    break;
                case ERROR:
                    // Only the ERROR state shows a toast; any other state, such as loading, is
                    // ignored.
                    ToastUtils.showShort("加载未读消息总数失败: " + stateData.getMessage());
                    break;
                default:
                    break;
            }
        });
    }
}
