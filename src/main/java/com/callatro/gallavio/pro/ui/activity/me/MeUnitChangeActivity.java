/*
 * Lets the user choose between two weight units, 0 and 1, listed by UnitAdapter. The unit saved
 * when the screen opens is held in originalUnit, and selectedUnit holds the current choice. The
 * back button calls saveUnitAndExit, and system back is handled by a BackPressedCallback
 * registered with this activity.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import app.auth.BackPressedCallback;
import app.auth.NumberFormatter;
import app.auth.PairList;

import app.callback.DeviceSelectClickListener;


import app.ui.adapter.UnitAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

public class MeUnitChangeActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_INDEX = 0;
   public ImageView backButton;
   public RecyclerView recyclerView;
   public UnitAdapter adapter;
   public int originalUnit;
   public int selectedUnit;

   /**
    * If nothing changed, the screen just finishes. Otherwise the unit goes into
    * AppUtils.cachedWeightUnit and into preferences under WEIGHT_UNIT with commit. A 1049
    * broadcast is then sent, and all of this happens before finishing.
    */
   public final void saveUnitAndExit() {
      int originalUnit = this.originalUnit;
      int selectedUnit = this.selectedUnit;
      if (originalUnit == selectedUnit) {
         this.finish();
      } else {
         AppUtils.cachedWeightUnit = selectedUnit;
         AppUtils.prefsEditor.putInt("WEIGHT_UNIT", selectedUnit);
         AppUtils.prefsEditor.commit();
         this.startIntent(new BroadcastIntent(1049, new ArrayList()));
         this.finish();
      }
   }

   @Override
   public void onClick(View view) {
      if (view.getId() == 2131231148) {
         this.saveUnitAndExit();
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131427436);
      this.backButton = (ImageView)this.findViewById(2131231148);
      this.recyclerView = (RecyclerView)this.findViewById(2131231446);
      this.backButton.setOnClickListener(this);
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 2));
      // Both fields start from the saved unit, so leaving without a change writes nothing.
      this.originalUnit = this.selectedUnit = AppUtils.getSavedWeightUnit();
      PairList units = new PairList(16);
      // Units are listed in the order 0, 1, so the saved unit value also serves as the adapter's
      // selected position.
      units.add(Integer.valueOf(0));
      units.add(Integer.valueOf(1));
      BaseActivity context = this.contextActivity;
      int selectedUnit = this.selectedUnit;
      UnitAdapter unitAdapter = new UnitAdapter(5);
      unitAdapter.context = context;
      unitAdapter.data = units;
      unitAdapter.selectedPosition = selectedUnit;
      this.adapter = unitAdapter;
      NumberFormatter.setLinearLayoutManager(this.recyclerView, 1);
      this.recyclerView.setAdapter(this.adapter);
      // The listener is attached after the adapter is set on the RecyclerView.
      this.adapter.listener = new DeviceSelectClickListener(10, this);
   }
}
