/*
 * Shows a bottom sheet with a video's comments, where the user can post a comment or reply and
 * delete their own comment. After the view is created, comment_list fetches the comments for
 * NetworkUtils.video_pos into guangxiangplllist, and the list adapter shares that list. Tapping a
 * row stores a reply target that to_comment uses. Long-pressing the user's own row records its id
 * and shows a popup whose delete action calls del_comment. A successful post, or any delete
 * response, runs comment_list again, which refreshes the count label and reports the count to the
 * parent fragment.
 */
package com.welrozo.yangxm.Base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welrozo.yangxm.Adapter.GuangxiangvideoAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Filter.EmojiFilter;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.orlistview)
    ListView orlistview;
    @BindView(R.id.et_pinlun)
    EditText etPinlun;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * The adapter is given this same list instance, so comment_list clears and refills it in place
     * rather than replacing it.
     */
    private List<GuangXiangPlBean.AppendDataBean> guangxiangplllist = new ArrayList<>();
    /**
     * Set by tapping a row and never reset afterwards, so every later post is sent as a reply to
     * the last tapped comment.
     */
    private String to_comment_id;
    private String to_user_id;
    /**
     * Id of the last long-pressed comment, which del_comment sends as comment_id.
     */
    private String relation_idid;
    private int longClickPosition;
    /**
     * Created on the first long press of an own comment and reused for later ones.
     */
    private PopupWindow popupWindow;
    private TextView tvDelte;
    private BottomSheetBehavior<FrameLayout> behavior;
    String type = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // ADJUST_RESIZE on the host activity's window makes the layout shrink when the keyboard
        // opens, so the input stays in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // The unbinder is kept so onDestroyView can null the bound views; the network callbacks
        // test those fields for null to detect a destroyed view.
        unbinder = ButterKnife.bind(this, view);
        etPinlun.setFilters(new InputFilter[]{new EmojiFilter()});
        // Returns false so the ListView still handles the scroll itself. The listener only decides
        // whether the sheet may take over the gesture: at the top of the list the parent may
        // intercept, otherwise the list keeps the drag.
        orlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!orlistview.canScrollVertically(-1)) { // to make sure dialog can still be dragged.
                    orlistview.requestDisallowInterceptTouchEvent(false);
                } else {
                    orlistview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        guangxiangplificationitemAdapter = new GuangxiangvideoAdapter(getActivity(), guangxiangplllist);
        orlistview.setAdapter(guangxiangplificationitemAdapter);
        orlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's visibility, so tapping a row while the
                // keyboard is open hides it.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // A row whose nick name is X sets the hint to "X:".
                etPinlun.setHint(guangxiangplllist.get(position).getNick_name() + ":");
                // Appending "" turns the ids into strings, so a numeric id 42 becomes "42".
                to_comment_id = guangxiangplllist.get(position).getId() + "";
                to_user_id = guangxiangplllist.get(position).getUser_id() + "";
            }
        });
        orlistview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
                longClickPosition = position;
                relation_idid = guangxiangplllist.get(position).getId() + "";
                // The popup appears only when the row's unionid equals the stored login value.
                // Returning true consumes every long press, so no item click follows, even on
                // other users' rows.
                if (guangxiangplllist.get(position).getUnionid().equals(BaseApplication.splogin.getString("uuid", ""))) {
                    if (popupWindow == null) {
                        View inflate = getLayoutInflater().inflate(R.layout.layout_long_click_dialog, null);
                        tvDelte = (TextView) inflate.findViewById(R.id.tv_delete);
                        tvDelte.setOnClickListener(clickListener);
                        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setAnimationStyle(R.style.PopAnimStyle);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    }
                    // showAtLocation does nothing while the popup is already showing, so it is
                    // dismissed first to let it move to the newly pressed row.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    int[] location = CommentBottomSheetDialogFragment.calculatePopWindowPos(view, tvDelte);
                    // The popup is shifted 150 px left. For example, a 1080 px wide screen and a
                    // 200 px wide popup give x = 880 - 150 = 730.
                    location[0] = location[0] - 150;
                    popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
                }
                return true;
            }
        });
        return view;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            del_comment();
            // The delete request is asynchronous, so the popup closes before the list reloads.
            popupWindow.dismiss();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            //必须设置高度，否则在监听不准
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height and the peek height both use the same two-thirds of the screen height, so
            // the expanded sheet is that tall: 1920 px gives 1280 px.
            layoutParams.height = (int) (UIUtils.getScreenHeight(getActivity()) / 1.5);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight((int) (UIUtils.getScreenHeight(getActivity()) / 1.5));
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    /**
     * Stays null until onStart finds the sheet container.
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    GuangxiangvideoAdapter guangxiangplificationitemAdapter = null;

    private void initView() {

        comment_list();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Loading starts only here, after binding, because the response writes to the list and the
        // count label.
        initView();
    }

    /**
     * Hides the keyboard through the view's window token, so the view must be attached to a
     * window.
     */
    public static void hideInput(Context context, View et_pinlun) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_pinlun.getWindowToken(), 0);

    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which the pending network callbacks check
        // before touching the views.
        unbinder.unbind();
    }

    @BindView(R.id.tv_dialog_pinlun)
    TextView tvDialogPinlun;

    /**
     * Posts the input text as a comment, a reply to the comment last tapped in the list if any.
     * Network errors are silently ignored. Result "0" clears the input, hides the keyboard and
     * reloads the list; any other result shows the server message.
     */
    public void to_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapAddCart = new HashMap<String, String>();
        mapAddCart.put("unionid", unionid);
        mapAddCart.put("relation_id", NetworkUtils.video_pos);
        mapAddCart.put("type", "4");
        mapAddCart.put("content", etPinlun.getText().toString());
        // Reply fields are added only once a row has been tapped.
        if (to_comment_id != null) {
            mapAddCart.put("to_comment_id", to_comment_id);
            mapAddCart.put("to_user_id", to_user_id);
        }
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ModifyBean response) {
                // The response can arrive after the sheet is gone, and these checks keep it away
                // from cleared views.
                if (getActivity() == null || etPinlun == null) {
                    return;
                }
                if ("0".equals(response.getResultType())) {
                    etPinlun.setText("");
                    hideInput(getActivity(), etPinlun);
                    comment_list();
                } else {
                    ToastUtil.showShort(getActivity(), response.getMessage());
                }
            }
        }, mapAddCart);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked() {
        // TextUtils.isEmpty rejects only zero-length text, so input made only of spaces is still
        // posted.
        if (!TextUtils.isEmpty(etPinlun.getText())) {
            to_comment();
        } else {
            ToastUtil.showShort(getActivity(), "评论内容不能为空");
        }
    }


    /**
     * Loads the current video's comments, asking for the first 999 from offset 0, and replaces the
     * list contents with the result. A failed request shows a toast only while the fragment is
     * attached.
     */
    public void comment_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapAddCart = new HashMap<String, String>();
        mapAddCart.put("unionid", unionid);
        mapAddCart.put("relation_id", NetworkUtils.video_pos);
        mapAddCart.put("type", "4");
        mapAddCart.put("start", "0");
        mapAddCart.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论加载失败");
                }
            }

            @Override
            public void onResponse(GuangXiangPlBean response) {
                // Stops early when the views were cleared by onDestroyView.
                if (orlistview == null || tvDialogPinlun == null) {
                    return;
                }
                guangxiangplllist.clear();
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    guangxiangplllist.add(response.getAppendData().get(i));
                }
                if (guangxiangplllist != null) {
                    tvDialogPinlun.setText(guangxiangplllist.size() + "条评论");
                    // The parent fragment receives the count through onActivityResult with request
                    // code 0. For example, 5 comments arrive as the extra comment_num = 5.
                    if (getParentFragment() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("comment_num", guangxiangplllist.size());
                        getParentFragment().onActivityResult(0, Activity.RESULT_OK, intent);
                    }
                }
                guangxiangplificationitemAdapter.notifyDataSetChanged();
                // Scrolls to the last row after the adapter refreshes.
                orlistview.setSelection(guangxiangplllist.size() - 1);
            }
        }, mapAddCart);
    }


    /**
     * Deletes the comment recorded by the last long press. Errors are ignored, and any response,
     * whatever its result, reloads the list.
     */
    public void del_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapAddCart = new HashMap<String, String>();
        mapAddCart.put("unionid", unionid);
        mapAddCart.put("comment_id", relation_idid);
        mapAddCart.put("type", "4");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_COMMENT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ModifyBean response) {
                comment_list();
            }
        }, mapAddCart);
    }


    /**
     * Returns screen coordinates for a popup whose right edge meets the screen's right edge and
     * whose bottom meets the anchor's top.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        anchorView.getHeight();
        // 获取屏幕的高宽
        UIUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = UIUtils.getScreenWidth(anchorView.getContext());
        // Measuring with 0, the UNSPECIFIED spec, lets the unattached popup content report its
        // natural size before it is shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // always shown above the anchor, aligned to the right screen edge
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = anchorLoc[1] - windowHeight;
        return windowPos;
    }
}
