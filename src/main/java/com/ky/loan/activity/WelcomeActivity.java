/*
 * Shows a swipeable welcome pager of four images and reveals a guide text and logo only on the
 * last page; tapping the guide text opens MainActivity and closes this screen. initParams binds
 * the views before building the pager, and the page-change callback toggles the last-page
 * controls.
 */
package com.ky.loan.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.ky.loan.R;
import com.ky.loan.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.welcome_view_id)
    ViewPager welcomeViewId;
    @BindView(R.id.guide_tv)
    TextView guideTv;
    @BindView(R.id.icon_welcome_imag)
    ImageView iconWelcomeImag;

    //需要加载的图片
    private static final int[] pics = {R.mipmap.w1,R.mipmap.w2,R.mipmap.w3,R.mipmap.w6};



    @Override
    protected int getLayoutId() {

        return R.layout.activity_welcome;
    }


    @Override
    protected void initParams() {
        // Must run before init, which reads the bound welcomeViewId and iconWelcomeImag fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        fullScreen(this);
        setViewPager();
        iconWelcomeImag.setImageResource(R.mipmap.kyqb);

    }

    private void setViewPager() {

        List<View> viewArray = new ArrayList<>();

        for(int pic:pics){
            // Inflates with the pager as parent but not attached, so the image gets the pager's
            // layout params while the adapter decides when to add it.
            ImageView img = (ImageView) LayoutInflater.from(this).inflate(R.layout.img_show,welcomeViewId,false);
            Glide.with(this).load(pic).into(img);
            viewArray.add(img);
        }

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(viewArray);
        welcomeViewId.setAdapter(pagerAdapter);

    }

    @OnPageChange(R.id.welcome_view_id)
    public void onPageSelected(int position) {
        Log.d("DOVE","onPageSelected: "+position);

        // Index 3 is the last of the four entries in pics, so this check must change if images are
        // added or removed.
        if(position==3){
            guideTv.setVisibility(View.VISIBLE);
            iconWelcomeImag.setVisibility(View.VISIBLE);
        }else {
            guideTv.setVisibility(View.GONE);
            iconWelcomeImag.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.guide_tv})
    public void onViewClicked() {
        Intent mWIntent = new Intent(this, MainActivity.class);  //打开主页
        startActivity(mWIntent);
        // Finishing keeps this screen off the back stack, so Back from the main page does not
        // return here.
        finish();
    }
}
