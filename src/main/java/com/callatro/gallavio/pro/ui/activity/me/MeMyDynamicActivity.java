/*
 * Shows the user's own dynamic posts in a ViewPager that holds a single MeMyDynamicFragment. There
 * are two close buttons and two add buttons, each styled by ViewUtils.setupBackButton or plainly
 * wired to onClick. Either close id finishes the activity. Either add id opens AddDynamicActivity
 * with the extra "from" set to "myDynamic".
 */
package com.callatro.gallavio.pro.ui.activity.me;

import app.auth.PairList;

import app.support.FragmentTabAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.fragment.community.MeMyDynamicFragment;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.MyTabLayout;

public class MeMyDynamicActivity extends BaseActivity implements View.OnClickListener {
   public ConstraintLayout contentLayout;
   public ConstraintLayout placeholderLayout;
   public ImageView backButton;
   public ImageView closeButton;
   public ImageView addButton;
   public ImageView addDynamicButton;
   public ViewPager viewPager;
   public PairList fragments;

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // The two close ids finish the screen, the two add ids start AddDynamicActivity, and any
      // other id is ignored.
      if (id != 2131231150 && id != 2131231149) {
         if (id == 2131231139 || id == 2131231138) {
            Intent intent = new Intent(this.contextActivity, AddDynamicActivity.class);
            intent.putExtra("from", "myDynamic");
            this.startActivity(intent);
         }
      } else {
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427431);
      this.contentLayout = (ConstraintLayout)this.findViewById(2131231004);
      this.placeholderLayout = (ConstraintLayout)this.findViewById(2131231003);
      this.backButton = (ImageView)this.findViewById(2131231150);
      this.closeButton = (ImageView)this.findViewById(2131231149);
      this.addButton = (ImageView)this.findViewById(2131231139);
      this.addDynamicButton = (ImageView)this.findViewById(2131231138);
      MyTabLayout tabLayout = (MyTabLayout)this.findViewById(2131231513);
      this.viewPager = (ViewPager)this.findViewById(2131232061);
      ViewUtils.setupBackButton(this.closeButton);
      ViewUtils.setupBackButton(this.backButton);
      this.backButton.setOnClickListener(this);
      this.closeButton.setOnClickListener(this);
      this.addButton.setOnClickListener(this);
      this.addDynamicButton.setOnClickListener(this);
      // The pager gets a one-element list, so it has exactly one page.
      PairList fragmentList = new PairList(13);
      fragmentList.add(new MeMyDynamicFragment(0));
      this.fragments = fragmentList;
      // The adapter gets the support fragment manager and the fragment list, with null as its
      // third argument.
      FragmentTabAdapter tabAdapter = new FragmentTabAdapter(this.getSupportFragmentManager(), this.fragments, null);
      this.viewPager.setAdapter(tabAdapter);
      // The pager is filled unconditionally above, so the content layout is always shown and the
      // placeholder hidden.
      this.contentLayout.setVisibility(View.VISIBLE);
      this.placeholderLayout.setVisibility(View.GONE);
   }
}
