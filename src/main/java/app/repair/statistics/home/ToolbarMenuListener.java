/*
 * Handles home toolbar menu taps. Scan opens the QR scanner route for a result, and login is
 * consumed with no action. Download checks the status of one fixed archive on the common server:
 * it starts the download when the status is -1 and otherwise acts by status. Only a paused status
 * opens the system download screen. Any other item shows a toast and reports the click as
 * unhandled.
 */
package app.repair.statistics.home;

import android.app.DownloadManager;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belsanix.libnetwork.download.DownloadUtils;
import com.belsanix.libnetwork.retrofit.NetConstant;
import com.quavabex.R;
import com.quavabex.ui.main.home.HomeFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.util.LogUtil;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final HomeFragment fragment;

    public ToolbarMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_scan:
                // Navigating with an activity and a request code starts the route for a result;
                // 1002 identifies the reply.
                ARouter.getInstance().build("/qrcode/scan_activity").navigation(fragment.getActivity(), 1002);
                break;
            case R.id.action_login:
                break;
            case R.id.action_download:
                DownloadUtils utils = new DownloadUtils(fragment.getContext());
                int status = utils.checkStatus(NetConstant.COMMON_URL + "group1/M00/00/00/wKhQCF7wdUGASK5_Gl2nfPeokR0758.rar");
                // -1 is treated as having no download record for this URL, so a new download
                // starts and saves under the archive's file name.
                if (status == -1) {
                    utils.startDownload(NetConstant.COMMON_URL + "group1/M00/00/00/wKhQCF7wdUGASK5_Gl2nfPeokR0758.rar", "wKhQCF7wdUGASK5_Gl2nfPeokR0758.rar");
                } else {
                    // The remaining statuses only log, except paused, which also opens the
                    // download screen; none of them restarts the download.
                    switch (status) {
                        //下载失败statu(16)
                        case DownloadManager.STATUS_FAILED:
                            LogUtil.v("HomeFragment", "STATUS_FAILED");
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            //下载暂停(4)--》打开下载页面
                            LogUtil.v("HomeFragment", "STATUS_PAUSED");
                            utils.openDownloadActivity();


                            break;

                        case DownloadManager.STATUS_PENDING:
                            LogUtil.v("HomeFragment", "STATUS_PENDING");
                            //下载延迟中,什么都不用做
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            //下载中statu(2)
                            LogUtil.v("HomeFragment", "STATUS_RUNNING");
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            LogUtil.v("HomeFragment", "STATUS_SUCCESSFUL");
                            //下载完成statu(8)
                            break;
                    }

                }


                break;

            default:
                Toast.makeText(fragment.getContext(), "奇了怪了！", Toast.LENGTH_SHORT).show();
                // Returning false reports the item as not handled; the handled branches break to
                // the true return.
                return false;
        }
        return true;
    }
}
