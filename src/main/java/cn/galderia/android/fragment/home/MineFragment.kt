package cn.galderia.android.fragment.home

import android.content.Intent
import android.os.Bundle

import cn.galderia.android.activity.LoginActivity
import cn.galderia.android.activity.OrderActivity
import cn.galderia.android.activity.music.ActivationCodeAct
import cn.galderia.android.activity.music.ErrorBookAct
import cn.galderia.android.activity.music.MyActivationCodeAct
import cn.galderia.android.activity.music.MyInvitationAct
import cn.galderia.android.activity.music.MyPromotionAct
import cn.galderia.android.activity.SettingActivity
import cn.galderia.android.databinding.FragmentHomeBinding
import cn.galderia.android.dialog.EditNickNamePopup

import core.common.ext.view.ImageLoader
import core.common.ext.view.ViewBitmaps
import util.click.throttle.ext.singleClick
import app.policy.popup.QqMsgPopupManager

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toBundle
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiDBBaseFragment
import com.garmeza.rskj.common.vm.HomeViewModel
import com.zhihu.matisse.MimeType

import kotlinx.android.synthetic.main.fragment_mine.*

import me.hgj.jetpackmvvm.ext.parseState

import java.io.File

class MineFragment : CHaiDBBaseFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        // Click handlers are attached once, when the view is set up; the data they show is filled
        // later by updateUserInfoViews, which runs from onResume.
        super.initView(savedInstanceState)
        setClickListeners()
    }

    /**
     * Nothing is fetched here; what the page shows comes from UserStore whenever onResume runs or
     * a login result arrives.
     */
    override fun lazyLoadData() {}

    override fun createObserver() {
        // A successful invite binding, started from the scan result in onActivityResult, only
        // shows a toast and does not refresh any views.
        mViewModel.bandingInviteLiveData.observe(this) { resultState ->
            parseState(resultState, {
                showToast("绑定成功")
            })
        }
        mViewModel.loginLiveData.observe(this) { resultState ->
            parseState(resultState, {
                updateUserInfoViews()
            })
        }
        // Any "isLogin" event, whatever its Boolean value, reruns onResume, which calls
        // super.onResume and then redraws the user views from UserStore.
        LiveEventBus.get<Boolean>("isLogin").observe(this) {
            onResume()
        }
    }

    /**
     * Most handlers below first check UserStore.isLoggedIn and open LoginActivity instead of their
     * own action when the user is logged out; mEditor does no such check.
     */
    private fun setClickListeners() {
        mIVHeader.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            // The explanation popup is shown while the picker opens, and the picker is launched
            // whether or not the storage permission is granted; its callback closes the popup
            // again.
            if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                QqMsgPopupManager
                    .showMessage(
                        "相册权限存储使用说明",
                        "为了方便您使用上传头像，音基考级宝需要访问您的照片"
                    )
            }
            // Request code 10002 must match the check in onActivityResult, which uploads the first
            // picked file.
            app.image.picker.ImagePicker.instance.pickImages(
                this@MineFragment, 10002, true, false, 1,
                MimeType.ofImage()
            ) {
                QqMsgPopupManager.dismissCurrent()
            }
        }

        // When the user is already logged in, this click does nothing.
        mTVNickNameDef.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        mSaoYiSao.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            // Elvis binds tighter than ==, so this reads (code ?: 0) == 5010; a null response
            // gives 0 and falls through to the toast.
            mViewModel.checkInviteCode {
                // 5010: no invitation code has been entered yet, so scanning is allowed
                if (it?.code ?: 0 == 5010) {
                    // Request code 2 ties this scan to the branch in onActivityResult that binds
                    // the scanned text as an invite code.
                    app.policy.scan.ScanHelper.instance.launch(
                        this@MineFragment, 2
                    )
                } else {
                    showToast("你已填写过邀请码")
                }
            }
        }

        mCL1.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            // Unlike mLLActivationCode, which opens the same screen with no extras, this entry
            // passes type = 1.
            startActivity(
                Intent(
                    activity,
                    ActivationCodeAct::class.java
                ).putExtras(arrayOf<Pair<String, Any?>>("type" to 1).toBundle()!!)
            )
        }

        mCL2.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, MyActivationCodeAct::class.java))
        }

        mCL3.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, MyInvitationAct::class.java))
        }

        mCL4.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, MyPromotionAct::class.java))
        }

        mLLActivationCode.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, ActivationCodeAct::class.java))
        }

        mLLOrder.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, OrderActivity::class.java))
        }

        mLLErrorBook.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(activity, ErrorBookAct::class.java))
        }

        mIVEditNickName.setOnClickListener {
            if (!app.session.UserStore.instance.isLoggedIn()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            // The popup hands back the entered name, which is saved through setNameHead; the views
            // are redrawn only in that call's callback.
            EditNickNamePopup.show(mActivity) {
                mViewModel.setNameHead(userName = it) {
                    this@MineFragment.updateUserInfoViews()
                }
            }
        }

        mEditor.setOnClickListener {
            singleClick {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2: scan result
        if (requestCode == 2) {
            // An empty parsed result is skipped, so no binding request is sent for it.
            val result = app.policy.scan.ScanHelper.instance.parseResult(requestCode, data)
            if (result != "") {
                mViewModel.bandingInviteCode(result)
            }
        }
        // 10002: picked header image
        if (requestCode == 10002 && app.image.picker.ImagePicker.instance.obtainResult(data)
                .isNotEmpty()
        ) {
            mViewModel.uploadHead(
                File(app.image.picker.ImagePicker.instance.obtainResult(data)[0])
            ) {
                // Calling onResume after the upload redraws the header image and name from
                // UserStore.
                onResume()
            }
        }
    }

    /**
     * Reads UserStore on every call, so it reflects whatever login and profile data is stored at
     * that moment.
     */
    private fun updateUserInfoViews() {
        val userStore = app.session.UserStore.instance
        if (userStore.isLoggedIn()) {
            ViewBitmaps.hide(mTVNickNameDef)
            ViewBitmaps.show(mIVEditNickName)
            ViewBitmaps.show(mTVNickName)
            ViewBitmaps.show(mTVAge)
            ImageLoader.loadImage(mIVHeader, userStore.getUserInfo()?.userHead)
            mTVNickName.text = userStore.getUserInfo()?.userName
            mTVAge.text = "ID:" + userStore.getAccountId()
            // A missing user info object counts as level 0, so mCL4 is shown only for a known
            // level above zero, e.g. level 2 shows it and level 0 or null hides it.
            if ((userStore.getUserInfo()?.accountLevel ?: 0) > 0) {
                ViewBitmaps.show(mCL4)
            } else {
                ViewBitmaps.hide(mCL4)
            }
        } else {
            // The logged-out branch does not touch mCL4, so it keeps the visibility it had from
            // the last logged-in pass.
            ImageLoader.loadImage(mIVHeader, R.drawable.icon_header_def)
            mTVNickNameDef.text = "立即登录/注册"
            ViewBitmaps.show(mTVNickNameDef)
            ViewBitmaps.hide(mTVNickName)
            ViewBitmaps.hide(mIVEditNickName)
            ViewBitmaps.hide(mTVAge)
        }
        // This check runs for both login states and compares against 0 exactly: level 0 hides mCL2
        // and mCL3, while level 3 or a null user info (e.g. logged out with nothing stored) shows
        // them.
        if (userStore.getUserInfo()?.accountLevel == 0) {
            ViewBitmaps.hide(mCL2)
            ViewBitmaps.hide(mCL3)
        } else {
            ViewBitmaps.show(mCL2)
            ViewBitmaps.show(mCL3)
        }
    }

    /**
     * Called by the system each time the fragment resumes and also directly from the event bus
     * observer and the upload callback, so it is the common refresh point.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfoViews()
    }
}
