/*
 * Shows the "my" page of the app: the current default follow-up person's name, avatar and masked
 * account number, plus entries that open other screens, a feedback dialog, logout and policy
 * pages. The default person is cached in SharedPreferenceUtil; refreshDefault draws the header
 * from that cache, and getAndCheck fetches the family list and rewrites the cache before calling
 * refreshDefault again. Tapping the avatar opens a picker popup, and the chosen image comes back
 * in onActivityResult. It is uploaded to OSS under a new key on a worker thread, and then
 * changeHeadIcon sends that key to the server. The binding from onCreateView must exist before
 * onResume or any refresh touches it.
 */
package com.example.administrator.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.administrator.aboutimage.OSSGlide;
import com.example.administrator.activity.AccountActivity;
import com.example.administrator.activity.InformationActivity;
import com.example.administrator.activity.MyCollectionActivity;
import com.example.administrator.activity.MyFamilyActivity;
import com.example.administrator.activity.PortActivity;
import com.example.administrator.activity.TestingActivity;
import com.example.administrator.base.LazyFragment;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.jingwei.databinding.DialogShowBinding;
import com.example.administrator.jingwei.databinding.FragmentMyBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.utils.Oss.OssService;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment behind the "my" page; it holds the upload key and the cached ids between the picker
 * result, the upload and the server update.
 */
public class MyFragment extends LazyFragment {

    private FragmentMyBinding binding;
    /**
     * Request code passed to ImageSelector for both camera and album picks and matched in
     * onActivityResult.
     */
    private static final int REQUEST_CODE=17;
    private static final int CROP_SMALL_PICTURE=2;
    private String imgHeadPath;
    private File imgHeadFile;

    /**
     * Permission request code compared in onRequestPermissionsResult; any other code takes the
     * phone-call branch.
     */
    private int CAMERA=0;
    private int ALBUM=1;

    /**
     * Read once in onCreate and used only as the first segment of the upload key, so it is not
     * updated when getAndCheck changes the stored default.
     */
    private String id;
    /**
     * Key of the most recent avatar upload; onActivityResult sets it, and changeHeadIcon and the
     * posted upload result read it.
     */
    private String pathOss;
    /**
     * Local JPEG copy of the picked avatar, saved under the external pictures directory at the
     * same relative path as the upload key.
     */
    private File out;

    private String currentIconPath;

    /**
     * Created again in each onResume and used from the upload thread in onActivityResult.
     */
    private OssService ossService;

    /**
     * Follow-up person id as a string, refreshed from the cache by refreshDefault; the edit
     * listeners parse it with Integer.valueOf, so it must hold digits when they fire.
     */
    private String patientId;
    private String userPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are read only here; clearing preferences in loginOut does not change them in
        // this instance.
        id=(String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID","");
        userPhone=(String) SharedPreferenceUtil.getData("USER_PHONE","");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("Main--->","onCreate--my:"+hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Main--->","onCreate--my setUserVisibleHint"+isVisibleToUser);
    }

    /**
     * Redraws the header from the cached name, id and icon without any network call, so it can run
     * at any time after the binding exists.
     */
    public void refreshDefault(){
        currentIconPath=(String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON","");
        binding.tvName.setText((String)SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME",""));

        patientId=(String)SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID","");
        Log.e("默认随访人--》33",currentIconPath);
        // An empty cached icon means no avatar, so the bundled default image is drawn instead;
        // otherwise the stored key is loaded through OSSGlide.
        if(!TextUtils.isEmpty(currentIconPath)){

            OSSGlide.with(getContext()).load(currentIconPath).into(binding.imgHead);
        }else{

            Bitmap iconBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.default_icon);

            binding.imgHead.setImageBitmap(iconBitmap);
        }
    }

    /**
     * Fetches the family list and caches the first entry flagged as the default follow-up, then
     * redraws the header. A non-zero status, a failed response or no flagged entry leaves the
     * cache and header as they were.
     */
    public void getAndCheck(){
        GetRetrofit.getInstance().getFamilyList().enqueue(new Callback<FamilyListBean>() {
            @Override
            public void onResponse(Call<FamilyListBean> call, Response<FamilyListBean> response) {
                if (response.isSuccessful()){
                    FamilyListBean bean=response.body();
                    if (bean.getStatus()==0){
                        for (FamilyListBean.RetValueBean valueBean : bean.getRetValue()) {
                            if (valueBean.isIsDefaultFollow()){
                                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME",valueBean.getUserName());
                                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID",String.valueOf(valueBean.getId()));
                                if (!TextUtils.isEmpty(valueBean.getUserIcon())) {
                                    // The else branch writes an empty string so an icon cached for
                                    // an earlier default person is not kept.
                                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON", valueBean.getUserIcon());
                                    Log.e("默认随访人--》1",valueBean.getUserIcon());
                                }else {
                                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON", "");
                                    Log.e("默认随访人--》1","null");
                                }
                                refreshDefault();
                                // Stops at the first default entry, so when several are flagged
                                // only the first one is used.
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FamilyListBean> call, Throwable t) {
                Log.e("家庭列表3",t.toString());
            }
        });
    }

    /**
     * Draws the cached values at once, then asks the server in case the default person has
     * changed.
     */
    @Override
    public void onLazyLoad() {
        Log.e("默认随访人","ME");
        refreshDefault();
        getAndCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on other screens, such as the family screen, show
        // up when the user comes back.
        refreshDefault();
        Log.e("默认随访人","ME onResume");

        // Listeners and icon sizes are set again on every resume; each setOnClickListener call
        // replaces the earlier one, so they do not pile up.
        ossService=new OssService(getActivity());
        initView();
        // Masks the middle of the phone number, for example "13812345678" becomes "138****5678";
        // substring(7) needs a number at least 7 characters long.
        binding.tvAccount.setText("账号："+userPhone.substring(0,3)+"****"+userPhone.substring(7));
        binding.tvEdit.setText(Html.fromHtml("<font>编辑个人信息</font>"));
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here and in every listener below, the click goes ahead only when
                // Utils.isFastClick() returns true.
                if(!Utils.isFastClick()){
                    return;
                }

                Intent intent=new Intent(getActivity(), InformationActivity.class);
                // Type 1 and the numeric patient id are the extras InformationActivity gets from
                // both the text and the icon edit buttons.
                intent.putExtra("patientId",Integer.valueOf(patientId));
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }

                Intent intent=new Intent(getActivity(), InformationActivity.class);
                intent.putExtra("patientId",Integer.valueOf(patientId));
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored for use by every other method; it is created here, before onResume
        // runs.
        binding=FragmentMyBinding.inflate(inflater);

        return binding.getRoot();
    }

    /**
     * Connects each menu row to its action and sizes the top icons of the four item rows.
     */
    public void initView(){

        binding.tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(), TestingActivity.class);
                startActivity(intent);
            }
        });

        binding.tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(), MyFamilyActivity.class);
                startActivity(intent);
            }
        });

        binding.tvItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(intent);
            }
        });

        binding.tvItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                // This row only shows a toast and opens no screen.
                Toast.makeText(getContext(),"功能正在开发中,敬请期待",Toast.LENGTH_SHORT).show();
            }
        });

        binding.tvAccount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(), AccountActivity.class);
                startActivity(intent);
            }
        });

        binding.tvAccount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }

                feedBack();
            }
        });

        binding.tvAccount3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }

                loginOut();
            }
        });

        binding.tvAccount4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(getActivity(),PortActivity.class);
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        });

        binding.tvAccount5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }

                Intent intent=new Intent(getActivity(),PortActivity.class);
                intent.putExtra("title","服务协议");
                startActivity(intent);
            }
        });

        // Tapping the avatar opens the camera/album popup; the result comes back in
        // onActivityResult.
        binding.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }

                showPop();
            }
        });

        // Only the item rows are resized; reSizeTop assumes each of them has a top drawable.
        reSizeTop(binding.tvItem1);
        reSizeTop(binding.tvItem2);
        reSizeTop(binding.tvItem3);
        reSizeTop(binding.tvItem4);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent, for example when the picker is cancelled, leaves everything
        // unchanged.
        if(requestCode==REQUEST_CODE){
            if (data != null){
                // The picked paths arrive as a list whose toString is bracketed, so
                // "[/sdcard/a.jpg]" becomes "/sdcard/a.jpg" after the brackets are cut off; this
                // relies on exactly one path, which the single-pick and photo-only pickers return.
                String selectResult=data.getStringArrayListExtra("select_result").toString();
                String filePath=selectResult.substring(1,selectResult.length()-1);
                // Shows the local image at once, before the upload finishes; if the upload or the
                // server update fails, refreshDefault puts the cached avatar back.
                Glide.with(getContext()).load(filePath).into(binding.imgHead);

                // Makes a new key for each upload, for example id "12" gives
                // "12/mental/head/1234.jpg" when the millisecond clock reads 1234.
                pathOss=id+"/mental/head"+"/"+System.currentTimeMillis()+".jpg";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // upLoad blocks until it finishes, so it runs off the main thread, and its
                        // result is posted back through the view to reach the UI thread.
                        final boolean uploaded=ossService.upLoad(pathOss,filePath);
                        // Sends pathOss, the storage key, to the server rather than the local file
                        // path, and only once the upload has succeeded.
                        binding.imgHead.post(new Runnable() {
                            @Override
                            public void run() {
                                if(uploaded){
                                    changeHeadIcon();
                                }else {
                                    Toast.makeText(getContext(),"保存失败,请稍后重试",Toast.LENGTH_SHORT).show();
                                    refreshDefault();
                                }
                            }
                        });
                    }
                }).start();

                // The local copy is written on the main thread while the upload thread may still
                // be running; the two do not wait for each other.
                out=new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),pathOss);
                // The key holds slashes, so the nested folders have to be created before the file.
                if(!out.getParentFile().exists()){
                    out.getParentFile().mkdirs();
                }

                // If decoding fails, bitmap is null and compress throws; the catch below logs that
                // and any I/O error, and the upload is not affected.
                Bitmap bitmap= BitmapFactory.decodeFile(filePath);
                try {
                    if(!out.exists()) out.createNewFile();
                    try (FileOutputStream stream=new FileOutputStream(out)) {
                        // Quality 100 re-encodes at full JPEG quality; try-with-resources closes
                        // the stream even when compress throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG,100,stream);
                    }
                }catch (Exception e){
                    Log.e("头像0",e.toString());
                }


            }
        }

    }

    /**
     * Shows a centered feedback dialog at 80% of the display width. Its phone entry dials directly
     * when CALL_PHONE is already granted; otherwise it asks for the permission with code 1, and
     * the call is placed in onRequestPermissionsResult once it is granted.
     */
    public void feedBack(){
        final AlertDialog dialog=new AlertDialog.Builder(getContext()).create();
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_show,null);
        // This local binding hides the fragment's binding field inside this method.
        DialogShowBinding binding=DialogShowBinding.bind(view);

        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+"13000000000"));
                    startActivity(intent);
                }else {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CALL_PHONE},1);
                }
            }
        });

        // The width is changed after show(), once the dialog's window attributes exist.
        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();

        params.width=(int)(getActivity().getWindowManager().getDefaultDisplay().getWidth()*0.8);



        dialog.getWindow().setAttributes(params);

    }

    /**
     * Asks for confirmation; confirming clears every stored preference, opens the login screen and
     * finishes the host activity, so Back cannot return to this page.
     */
    public void loginOut(){

        final AlertDialog alertDialog=new AlertDialog.Builder(getContext()).create();
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout,null);
        DialogLayoutBinding binding=DialogLayoutBinding.bind(view);

        alertDialog.setView(view);
        binding.tvDesc.setText("是否退出当前账号?");
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        binding.tvLeft.setText("取消");
        binding.tvRight.setText("确认");

        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                alertDialog.cancel();
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                alertDialog.cancel();

                SharedPreferenceUtil.clearSharedPreference();
                Intent intent=new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // Touching outside does not close it, so only the two buttons dismiss the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        WindowManager.LayoutParams params=alertDialog.getWindow().getAttributes();
        params.width=(int)(getActivity().getWindowManager().getDefaultDisplay().getWidth()*0.8);
        alertDialog.getWindow().setAttributes(params);

    }

    /**
     * Opens a full-screen bottom popup with camera, album and cancel options and dims the activity
     * window while it is shown.
     */
    public void showPop(){

        View popView= LayoutInflater.from(getActivity()).inflate(R.layout.pop_img,null);
        PopupWindow popupWindow=new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        //显示弹窗并调暗背后的窗口
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims the whole window to 40% opacity; the dismiss listener below sets it back to 1,
        // whichever way the popup closes.
        getActivity().getWindow().getAttributes().alpha = 0.4f;
        getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());

        popView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                popupWindow.dismiss();
            }
        });

        popView.findViewById(R.id.tvCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                // Camera only, with cropping; the result comes back under REQUEST_CODE.
                ImageSelector.builder()
                        .onlyTakePhoto(true)
                        .setCrop(true)
                        .start(getActivity(), REQUEST_CODE);

                popupWindow.dismiss();
            }
        });

        popView.findViewById(R.id.tvAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isFastClick()){
                    return;
                }
                // Album only, with no camera tile, one image and cropping, so onActivityResult
                // gets a single path.
                ImageSelector.builder()
                        .useCamera(false)
                        .setCrop(true)
                        .setSingle(true)
                        .start(getActivity(), REQUEST_CODE);
                popupWindow.dismiss();
            }
        });

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getActivity().getWindow().getAttributes().alpha = 1f;
                getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
            }
        });

    }

    /**
     * An empty grantResults means the request was interrupted, so nothing happens. A granted
     * CAMERA code opens the photo picker; any other granted code places the feedback phone call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length==0){
            return;
        }
        if(requestCode==CAMERA){
            if(grantResults[0]==PackageManager.PERMISSION_GRANTED){

                ImageSelector.builder()
                        .onlyTakePhoto(true)
                        .setCrop(true)
                        .start(getActivity(), REQUEST_CODE);

            }
        }else {
            if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+"13000000000"));
                startActivity(intent);
            }
        }
    }

    /**
     * Records the uploaded key as the user's avatar on the server. Only a status of 0 updates the
     * stored icon and the header; any failure says so and puts the stored avatar back in the header.
     */
    public void changeHeadIcon(){

        GetRetrofit.getInstance().changeHeadIcon(pathOss).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()){
                    DeleteMedicineBean bean=response.body();
                    if(bean.getStatus()==0){

                        // Caching the key makes later refreshDefault calls load the new avatar
                        // instead of the old one.
                        SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",pathOss);

                        OSSGlide.with(getContext()).load(pathOss).into(binding.imgHead);
                    }else {
                        Toast.makeText(getContext(),bean.getDesc(),Toast.LENGTH_SHORT).show();
                        refreshDefault();
                    }

                    Log.e("修改头像",bean.getStatus()+"  "+pathOss+"  "+SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON",""));
                }else {
                    Toast.makeText(getContext(),"保存失败,请稍后重试",Toast.LENGTH_SHORT).show();
                    refreshDefault();
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                Toast.makeText(getContext(),"保存失败,请稍后重试",Toast.LENGTH_SHORT).show();
                refreshDefault();
            }
        });
    }

    /**
     * Sets the top compound drawable to a 96×96 pixel box and keeps only that drawable.
     * setCompoundDrawables uses the bounds set here rather than the drawable's own size; a view
     * with no top drawable would fail at drawables[1].
     */
    public void reSizeTop(TextView textView){
        Rect rect=new Rect();
        rect.set(0, 0, 96, 96);

        Drawable[] drawables=textView.getCompoundDrawables();

        drawables[1].setBounds(rect);
        textView.setCompoundDrawables(null,drawables[1],null,null);//设置顶部图标
    }


}
