/*
 * Builds the home tab and fills it from three network requests. onCreateView binds the views, then
 * init() takes MainActivity's handler, sets up an empty recommendation list, and starts the
 * requests only when the network is available. The advert request feeds the banner, the
 * text-advert request feeds the marquee, and the special-list request feeds the list. The static
 * lists images and imageURL are refilled together, so a banner position indexes both. Clicks on
 * banner, list items and category rows open web or list screens through the shared intent and
 * mbundle fields, and the "more" row messages the activity instead.
 */
package com.ky.loan.fragment.bottomFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ky.loan.R;
import com.ky.loan.activity.LoanWebActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.activity.TypeListActivity;
import com.ky.loan.adapter.ScreenListAdapter;
import com.ky.loan.entity.AdvertInfo;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.SpecialInfo;
import com.ky.loan.entity.TextAdvertisingInfo;
import com.ky.loan.fragment.BaseFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.GlideImageLoader;
import com.ky.loan.utils.MarqueeTextUtil.SimpleMF;
import com.ky.loan.utils.MarqueeTextUtil.SimpleMarqueeView;
import com.ky.loan.utils.NullStatusUtils;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.NetworkUtils;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment implements OnBannerListener {
    /**
     * Keys that tie newInstance() to onCreate(): whatever is put under them is read back from the
     * arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "HomeFragment";

    @BindView(R.id.banner_id)
    Banner bannerId;

    @BindView(R.id.boutique_line)
    LinearLayout boutiqueLine;
    @BindView(R.id.special_line)
    LinearLayout specialLine;
    @BindView(R.id.loan_new_line)
    LinearLayout loanNewLine;
    @BindView(R.id.null_line_a)
    LinearLayout nullLineA;
    @BindView(R.id.null_line_b)
    LinearLayout nullLineB;
    @BindView(R.id.null_line_all)
    LinearLayout nullLineAll;
    @BindView(R.id.marqueeView1)
    SimpleMarqueeView marqueeView1;
    @BindView(R.id.imag_inform)
    ImageView imageInform;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.imageView)
    ImageView imageView;
    Unbinder unbinder;
    /**
     * Static, so every HomeFragment instance shares these banner lists. images holds only the
     * image URLs handed to the banner, while imageURL holds the matching id, name, link and type
     * at the same index.
     */
    public static List<Object> images = new ArrayList<Object>();
    public static List<AdvertInfo> imageURL = new ArrayList<>();
    /**
     * The list object handed to the adapter when it is created; later data goes in through the
     * adapter's updateData().
     */
    private List<SpecialInfo> mHotList;
    private String mParam1;


    private String mParam2;
    /**
     * Created in OKGoAPI() and kept so each callback can dismiss the loading dialog it showed.
     */
    private OkgoUtil mOkGoUtil;
    private ScreenListAdapter mScreenListAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here. The handler taken from it is what the "more" row uses.
        MainActivity mainActivity = (MainActivity) getActivity();
        handler = mainActivity.handler;
        hotRecycler.scrollToPosition(0);
        hotRecycler.setFocusable(false);
        hotRecycler.setHasFixedSize(true);
        // Nested scrolling is off and focus is refused, so the list neither scrolls on its own nor
        // grabs focus when it is filled.
        hotRecycler.setNestedScrollingEnabled(false);
        // Must run before OKGoAPI(), because the special-list callback calls updateData() on
        // mScreenListAdapter, which this creates.
        initRecycler();
        // Without a network only a toast is shown, and banner, marquee and list stay empty;
        // nothing here tries again later.
        if (!NetworkUtils.isAvailable(getActivity())) {
            ToastUtils.show("当前网络不可用");
        } else {
            OKGoAPI();
        }
        imageInform.setImageResource(R.drawable.b);
        showUserDataDialogLater();
    }

    //首次下载弹框
    private void showUserDataDialogLater() {
        // The prompt is scheduled only when this key was never stored or is empty.
        final String data = SPUtils.getString(getActivity(), Constants.USERInstallCount);
        if (TextUtils.isEmpty(data)) {
            // The Handler is made on the UI thread, so the delayed run happens there 10 000 ms
            // later, even if the view has been destroyed by then. Once the fragment has left its
            // activity, it shows nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        showUserDataDialog();
                    }
                }
            }, 10000);//10秒后执行Runnable中的run方法
        }
    }

    private void initBanner(List<Object> image) {


        // Banner autoplays every 5000 ms with a depth-page transition, and its clicks come back to
        // OnBannerClick() through this fragment.
        bannerId.setImages(image).setImageLoader(new GlideImageLoader()).setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true).setDelayTime(5000).setOnBannerListener(this).start();
    }

    /**
     * 轮播监听OnBannerListener
     *
     * @param position
     */

    @Override
    public void OnBannerClick(int position) {
        // position indexes imageURL, which relies on it being filled in the same order as images.
        // Only adverts of type 1 open a page; any other type does nothing.
        if (imageURL.get(position).getAdvertType() == 1) {
            intent = new Intent(getActivity(), LoanWebActivity.class);
            // loanId is empty and loanFrom is the string "001" here, while loan_url carries the
            // advert's link, so the web screen gets an address rather than a loan id.
            mbundle.putString("loanId", "");
            mbundle.putString("loanFrom", "001");
            mbundle.putString("name_title", imageURL.get(position).getAdvertName());
            mbundle.putString("loan_url", imageURL.get(position).getAdvertUrl());
            mbundle.putInt("tag", 0);
            intent.putExtras(mbundle);
            startActivityForResult(intent, Constants.ACTIVITY_MAIN);
        }
    }

    /**
     * The factory turns each Spanned line into a marquee item; flipping starts at once with the
     * new data.
     */
    private void initMarqueeView1(List<Spanned> mDatasText) {
        final SimpleMF<Spanned> marqueeFactory = new SimpleMF<>(getActivity());
        marqueeFactory.setData(mDatasText);
        marqueeView1.setMarqueeFactory(marqueeFactory);
        marqueeView1.startFlipping();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only between onStart and onStop, so the marquee does not animate while the
        // fragment is hidden.
        marqueeView1.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView1.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; network callbacks that arrive later are stopped by their
        // getView() != null checks.
        unbinder.unbind();
    }

    /**
     * Returns the bitmap as PNG bytes in Base64. PNG is lossless, so the quality value 100 does
     * not change the output, and Base64.DEFAULT inserts line breaks into the text.
     */
    public String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Refilled on every successful text-advert response.
     */
    private final List<Spanned> datasText = new ArrayList<>();

    private void OKGoAPI() {
        mOkGoUtil = new OkgoUtil();
        // One dialog serves all three requests, and each success or error dismisses it, so it
        // closes on the first response. An answer that comes after the view is gone (getView()
        // null, the bound views unbound) changes nothing.
        mOkGoUtil.ShowLoadDialog(getActivity());
        OkgoUtil.OkGoPostAdvert(getActivity(), new JsonCallback<ResultCommon<List<AdvertInfo>>>() {
            @Override
            public void onSuccess(Response<ResultCommon<List<AdvertInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                // Nothing is drawn unless the server code is 200 and the view still exists. A
                // result of 3 adverts gives 3 image URLs in images and 3 matching entries in
                // imageURL.
                if (response.body().getCode() == 200 && getView() != null) {
                    List<AdvertInfo> mResult = response.body().getResult();
                    // Both lists are cleared before refilling, so a repeated response replaces the
                    // banner contents instead of appending to them.
                    images.clear();
                    imageURL.clear();
                    for (int i = 0; i < mResult.size(); i++) {
                        images.add(mResult.get(i).getAdvertImageUrl());
                        // Only id, name, link and type are copied; the image URL lives in images
                        // at the same index.
                        imageURL.add(new AdvertInfo(mResult.get(i).getAdvertId(), mResult.get(i).getAdvertName(), mResult.get(i).getAdvertUrl(),
                                mResult.get(i).getAdvertType()));

                    }
                    initBanner(images);
                }
            }

            @Override
            public void onError(Response<ResultCommon<List<AdvertInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                super.onError(response);
            }
        });
        OkgoUtil.OkGoPostTextAdvert(getActivity(), new JsonCallback<ResultCommon<List<TextAdvertisingInfo>>>() {
            @Override
            public void onSuccess(Response<ResultCommon<List<TextAdvertisingInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                if (response.body().getCode() == 200 && getView() != null) {
                    List<TextAdvertisingInfo> mTextResult = response.body().getResult();
                    datasText.clear();
                    for (int i = 0; i < mTextResult.size(); i++) {
                        // Each entry becomes one HTML line with the lender name in red; a money
                        // value of 3000 ends the line with "成功贷款3000元". The server values are put
                        // into the markup as they are.
                        datasText.add(Html.fromHtml("用户" + mTextResult.get(i).getPhone() + "通过<font color=\"#ff2b27\">" + mTextResult.get(i).getName() + "</font>成功贷款" +
                                mTextResult.get(i).getMoney() + "元"));
                    }
                    initMarqueeView1(datasText);
                }

            }

            @Override
            public void onError(Response<ResultCommon<List<TextAdvertisingInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                super.onError(response);
            }
        });
        // The 6 is passed to the request as given; its meaning is defined inside OkgoUtil.
        OkgoUtil.OkGOPostSpecialList(getActivity(), 6, new JsonCallback<ResultCommon<List<SpecialInfo>>>() {
            @Override
            public void onSuccess(Response<ResultCommon<List<SpecialInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                if (response.body().getCode() == 200 && getView() != null) {
                    List<SpecialInfo> mSpecialResult = response.body().getResult();
                    // A null or empty result shows the empty-content state on the list instead of
                    // calling updateData().
                    if (mSpecialResult != null && mSpecialResult.size() > 0) {
                        Log.d(TAG, "onSuccess推荐列表（不分页）: " + mSpecialResult.size());
                        updateData(mSpecialResult);
                    } else {
                        NullStatusUtils.setNoneContent(getActivity(), hotRecycler);
                    }
                }
            }

            @Override
            public void onError(Response<ResultCommon<List<SpecialInfo>>> response) {
                mOkGoUtil.DismissLoadDialog();
                super.onError(response);
                // On error the body may be null, so the logged code falls back to null.
                Log.d(TAG, "onError（不分页）: " + (response.body() != null ? response.body().getCode() : null));
            }
        });
    }

    private void initRecycler() {
        mHotList = new ArrayList<>();
        hotRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts on an empty list, and its item listener is attached once here for the
        // fragment's view.
        mScreenListAdapter = new ScreenListAdapter(getActivity(), mHotList);
        hotRecycler.setAdapter(mScreenListAdapter);
        initListener(mScreenListAdapter);
    }

    /*
 *更新获取推荐适配器数据
 */
    private void updateData(List<SpecialInfo> data) {
        mScreenListAdapter.updateData(data);
        // Setting the same adapter again makes the RecyclerView drop its current item views and
        // rebind them from the updated data.
        hotRecycler.setAdapter(mScreenListAdapter);
    }

    private Handler handler;

    /*
     * 监听事件
     */
    private void initListener(ScreenListAdapter mscreenAdapter) {
        mscreenAdapter.setOnItemClickListener(new ScreenListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SpecialInfo mSpecialData) {
                // List items open the web screen by loan id with loanFrom "6" and an empty
                // loan_url, which is the opposite of the banner case.
                intent = new Intent(getActivity(), LoanWebActivity.class);
                mbundle.putString("loanId", mSpecialData.getLoanId());
                mbundle.putString("loanFrom", "6");
                mbundle.putString("loan_url", "");
                mbundle.putString("name_title", mSpecialData.getLoanName());
                mbundle.putInt("tag", 0);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
            }
        });
    }

    private AnimationDrawable animation;
    private Intent intent;
    /**
     * One Bundle is reused for every screen launch, so keys set by an earlier click stay in it
     * unless a later click overwrites them.
     */
    private final Bundle mbundle = new Bundle();

    /**
     * The first five rows open TypeListActivity with a title and a numeric loanFrom from 1 to 5;
     * these are ints, while the web launches store loanFrom as a string.
     */
    @OnClick({R.id.boutique_line, R.id.loan_new_line, R.id.special_line, R.id.null_line_a, R.id.null_line_b, R.id.null_line_all})
    public void onViewClicked(View view) {
        intent = new Intent(getActivity(), TypeListActivity.class);
        switch (view.getId()) {
            case R.id.boutique_line://精品推荐
                mbundle.putString("loanName", "精品推荐");
                mbundle.putInt("loanFrom", 1);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                break;
            case R.id.special_line://特殊推荐
                mbundle.putString("loanName", "特殊推荐");
                mbundle.putInt("loanFrom", 2);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                break;
            case R.id.loan_new_line://最新口子
                mbundle.putString("loanName", "最新口子");
                mbundle.putInt("loanFrom", 3);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                break;
            case R.id.null_line_a://放款快
                mbundle.putString("loanName", "放款快");
                mbundle.putInt("loanFrom", 4);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                break;
            case R.id.null_line_b://通过率高
                mbundle.putString("loanName", "通过率高");
                mbundle.putInt("loanFrom", 5);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                break;
            case R.id.null_line_all://更多
                // The "more" row opens no screen here; it sends message 100 to MainActivity's
                // handler, which decides what to show.
                handler.sendEmptyMessage(100);
                break;
        }
    }

}
