/*
 * Lists the stored circum records from the local greenDAO store, newest UploadTime first. The add
 * button opens AddCircumActivity and the back button closes the screen. reloadList runs once at
 * the end of onCreate and again whenever a broadcast of type 1015 arrives. An empty result swaps
 * the list area for an empty-state layout.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import app.auth.ClickCallback;
import app.auth.NumberFormatter;

import app.ui.adapter3.MeListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.dao.CircumBeanDao;
import com.callatro.gallavio.pro.ui.activity.main.AddCircumActivity;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;

public class MeCircumActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_INDEX = 0;
   public ImageView backButton;
   public ImageView addButton;
   public RecyclerView recyclerView;
   public ConstraintLayout contentLayout;
   public ConstraintLayout emptyLayout;
   public ArrayList circumList;
   public MeListAdapter adapter;

   /**
    * Refills circumList in place and then notifies the adapter. onCreate must have created
    * circumList and adapter before this runs, or a NullPointerException is thrown.
    */
   public final void reloadList() {
      this.circumList.clear();
      this.circumList.addAll(Repositories.circumRepository.circumDao.queryBuilder().orderDesc(CircumBeanDao.Properties.UploadTime).list());
      this.adapter.notifyDataSetChanged();
      // Exactly one of the content and empty layouts is shown.
      if (this.circumList.size() > 0) {
         this.contentLayout.setVisibility(View.VISIBLE);
         this.emptyLayout.setVisibility(View.GONE);
      } else {
         this.contentLayout.setVisibility(View.GONE);
         this.emptyLayout.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onBroadcastReceived(Intent intent, int type) {
      // Only broadcast type 1015 triggers a reload; every other type is ignored.
      if (type != 1015) {
         return;
      }

      this.reloadList();
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // The add id opens the add screen and the back id finishes; any other id does nothing.
      if (id != 2131231134) {
         if (id != 2131231148) {
            return;
         }

         this.finish();
      } else {
         this.startActivity(new Intent(this.contextActivity, AddCircumActivity.class));
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427423);
      this.backButton = (ImageView)this.findViewById(2131231148);
      this.addButton = (ImageView)this.findViewById(2131231134);
      this.recyclerView = (RecyclerView)this.findViewById(2131231408);
      this.emptyLayout = (ConstraintLayout)this.findViewById(2131230937);
      this.contentLayout = (ConstraintLayout)this.findViewById(2131230906);
      this.backButton.setOnClickListener(this);
      this.addButton.setOnClickListener(this);
      ArrayList list = this.circumList = new ArrayList();
      MeListAdapter listAdapter = new MeListAdapter((Context)this.contextActivity, list);
      this.adapter = listAdapter;
      // Item selection is turned on and routed through a ClickCallback built with this activity.
      listAdapter.selectable = true;
      listAdapter.selectListener = new ClickCallback(9, this);
      NumberFormatter.setLinearLayoutManager(this.recyclerView, 1);
      this.recyclerView.setAdapter(this.adapter);
      // The first load runs after the layout manager and adapter are attached, so the initial rows
      // and the empty-state choice are shown right away.
      this.reloadList();
   }
}
