/*
 * Builds the About screen: a back button that closes the activity, a fixed registration text, and
 * a two-row list drawn by MultiTypeAdapter. The first row shows the app version. The second row
 * shows a title built by placing one resource string into another. Row taps are routed to
 * onTabClick, which does nothing.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import app.auth.NumberFormatter;
import app.auth.PairList;

import adapter.MultiTypeAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;

import java.util.List;

public class MeAboutUsActivity extends BaseActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
   public ImageView backButton;
   public RecyclerView recyclerView;
   public MultiTypeAdapter adapter;
   public String versionName;

   @Override
   public void onClick(View view) {
      if (view.getId() == 2131231148) {
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427412);
      this.backButton = (ImageView)this.findViewById(2131231148);
      this.recyclerView = (RecyclerView)this.findViewById(2131231389);
      this.backButton.setOnClickListener(this);
      ((TextView)this.findViewById(2131231582)).setText("沪ICP备09040991号-4A");

      try {
         // The version name comes from the package manager with a "V" prefix. If the lookup
         // throws, the row shows an empty string and the screen still opens.
         this.versionName = "V" + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
      } catch (Exception e) {
         this.versionName = "";
      }

      // One resource string is inserted into another format string to build the second row's
      // title.
      String title = String.format(this.contextActivity.getResources().getString(2131755389), this.contextActivity.getResources().getString(2131755082));
      PairList items = new PairList(9);
      items.add(new TabViewBean(0, null, this.contextActivity.getResources().getString(2131755333), this.versionName));
      items.add(new TabViewBean(1, null, title, null, false, true, true));
      this.adapter = new MultiTypeAdapter((Context)this.contextActivity, (List)items, 9);
      NumberFormatter.setLinearLayoutManager(this.recyclerView, 1);
      this.recyclerView.setAdapter(this.adapter);
      // The click listener is assigned only after the adapter is attached to the RecyclerView.
      this.adapter.tabClickListener = this;
   }

   @Override
   public final void onTabClick(int position) {
   }
}
