/*
 * Base for map pages. From API 23, when the page resumes, it asks for whichever location and
 * storage permissions are still missing. onResume calls checkPermissions while isNeedCheck is set.
 * The result callback shows a settings dialog if anything was refused, then clears isNeedCheck, so
 * each page instance prompts at most once.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 带地图的页面的基类：第一次回到前台时检查定位所需的权限，缺的一并申请；
 * 被拒绝时提示去设置里打开（不打开也能用页面的其他部分）。
 */
public class MapCheckPermissionsActivity extends BaseStatusActivity {

    /** 定位和地图缓存需要的权限 */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Used only to recognise this request's answer in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x4D50;

    /** 只检查一次：拒绝后不再每次回到页面都弹申请 */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Before API 23 permissions are granted at install time, so no runtime check is made.
        if (isNeedCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested. If all are granted, nothing is
            // requested and isNeedCheck stays true, so this check repeats on later resumes without
            // prompting.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.size() > 0) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // One refusal is enough to show the dialog, and break keeps it to a single dialog. An
        // empty grantResults, which Android gives for an interrupted request, shows none.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showMissingPermissionDialog();
                break;
            }
        }
        // Cleared whatever the outcome, so returning from the settings screen does not trigger
        // another request.
        isNeedCheck = false;
    }

    /** 权限被拒绝：说明原因，可以去应用设置里打开 */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少定位或存储权限，地图无法定位。请点击\"设置\"-\"权限\"打开所需权限。");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        // Not cancelable, so the user has to choose either Cancel or Settings.
        builder.setCancelable(false);
        builder.show();
    }
}
