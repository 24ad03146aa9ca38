/*
 * Shows the login screen, passes the typed username and password to UserRepository.login, and
 * reacts to each state the returned observable reports. onCreateView inflates the bound layout,
 * and onViewCreated styles the logo, builds the loading dialog and then wires the button to
 * doLogin. On success it starts the XMPP login, saves the login details through LoginManager and
 * replaces itself with the fragment at the "/main/fragment" route. On error it shows the reported
 * message in a dialog.
 */
package com.solrivia.nx.app.user;

import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.databinding.LoginFragmentBinding;
import com.solrivia.nx.core.domain.xmpp.XMPPServiceCommand;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

/**
 * ARouter resolves Constants.LOGIN_FRAGMENT to this class.
 */
@Route(path = Constants.LOGIN_FRAGMENT)
public class LoginFragment extends BaseFragment {

  /**
   * Fetched from the repository singleton when the fragment object is constructed, before any view
   * exists.
   */
  private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
  private LoginFragmentBinding mBinding;
  /**
   * Created in onViewCreated before the button listener is set, so it is already assigned whenever
   * doLogin runs.
   */
  private QMUITipDialog mTipDialog;

  @Override
  protected View onCreateView() {
    // Inflated with no parent and with attachToRoot false; the root view is returned for the
    // caller to attach.
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.login_fragment, null, false);
    return mBinding.getRoot();
  }

  @Override
  protected void onViewCreated(View view) {
    super.onViewCreated(view);
    QMUIFragmentActivity fragmentActivity = getBaseFragmentActivity();
    // The shadow is only used on API 28 (P) and later; older versions get the 15dp rounded corners
    // without a shadow.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      mBinding.ivLogo.setShadowColor(QMUISkinHelper.getSkinColor(mBinding.ivLogo, R.attr.app_skin_primary));
      // The corner radius and the shadow elevation are both 15dp, converted to pixels for this
      // activity's display.
      mBinding.ivLogo.setRadiusAndShadow(QMUIDisplayHelper.dp2px(fragmentActivity, 15), QMUIDisplayHelper
          .dp2px(fragmentActivity, 15), 100f);
    } else {
      mBinding.ivLogo.setRadius(QMUIDisplayHelper.dp2px(fragmentActivity, 15));
    }
    mBinding.btnLogin.setChangeAlphaWhenPress(true);
    this.mTipDialog = new QMUITipDialog.Builder(getContext())
          .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
          .setTipWord(getString(R.string.login_tip))
          .create();
    mBinding.btnLogin.setOnClickListener(v -> {
      doLogin();
    });
  }

  private void doLogin() {
    // Only null text is rejected; an empty field gives an empty string and still goes on to login.
    if (mBinding.metUsername.getText() == null || mBinding.metPassword.getText() == null) {
      showErrorMessage("账号或密码不能为空！");
      return;
    }
    String username = mBinding.metUsername.getText().toString();
    String password = mBinding.metPassword.getText().toString();
    // Each click starts its own login call with a new observer, which is tied to this fragment's
    // lifecycle.
    mUserRepository.login(username, password).observe(this, data -> {
      switch (data.getState()) {
        case LOADING:
          mTipDialog.show();
          break;
        case SUCCESS: {
          mTipDialog.dismiss();
          // The calls that use this fragment's activity run before startFragmentAndDestroyCurrent
          // replaces the fragment.
          XMPPServiceCommand.login(getActivity(), data.getData().getXMPPAccount());
          LoginManager.getInstance().saveUserLoginInfo(data.getData(), username, password);
          startFragmentAndDestroyCurrent((QMUIFragment) ARouter.getInstance().build("/main/fragment").navigation());
        }
        break;
        case ERROR: {
          mTipDialog.dismiss();
          showErrorMessage(data.getMessage());
          break;
        }
      }
    });
  }

  /**
   * Shows a modal dialog with the given text and one confirm action, which only closes it.
   */
  private void showErrorMessage(String message) {
    new QMUIDialog.MessageDialogBuilder(getActivity())
          .setTitle(R.string.login_err_title)
          .setMessage(message)
          .addAction(R.string.confirm, (dialog, index) -> {
            dialog.dismiss();
          })
          .show();
  }
}
