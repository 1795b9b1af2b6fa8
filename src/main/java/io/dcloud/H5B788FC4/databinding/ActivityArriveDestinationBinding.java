/*
 * Binds the arrive-destination screen's layout to typed view references, so callers reach each
 * widget through a field instead of looking views up by ID. Either inflate overload creates the
 * view tree and passes it to bind, which finds every required child by ID and builds the object in
 * one step. Two children are included sub-layouts, and they are wrapped in their own binding
 * objects rather than kept as plain views. If any required ID is absent, bind throws a
 * NullPointerException naming that ID, so no instance with a null field can exist.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Immutable holder: every field is final and set once in the private constructor, which only bind
 * calls.
 */
public final class ActivityArriveDestinationBinding implements ViewBinding {
    /**
     * The LinearLayout that getRoot returns; it is the same object bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btClose;

    @NonNull
    public final CommTitleView commTitleView;

    @NonNull
    public final ConstraintLayout consArriveDestination;

    @NonNull
    public final EditText etLocation;

    @NonNull
    public final ImageView ivMineLocation;

    @NonNull
    public final ImageView ivVoice;

    /**
     * Binding for the included start-navigation layout, produced by LayoutStartNaviBinding.bind on
     * the view found under R.id.layoutStartNavi.
     */
    @NonNull
    public final LayoutStartNaviBinding layoutStartNavi;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout lySearch;

    @NonNull
    public final AMapNaviView mapView;

    /**
     * Binding for the included radar layout, made the same way as layoutStartNavi from the view
     * under R.id.radarLayout.
     */
    @NonNull
    public final RadarLayoutBinding radarLayout;

    @NonNull
    public final RecyclerView ryLocation;

    @NonNull
    public final TextView tvChangeLocation;

    @NonNull
    public final TextView tvKlm;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMudidi;

    /**
     * Private, so the only way to get an instance is through bind, which passes a view it has
     * already found for every argument.
     */
    private ActivityArriveDestinationBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
            @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout consArriveDestination,
            @NonNull EditText etLocation, @NonNull ImageView ivMineLocation, @NonNull ImageView ivVoice,
            @NonNull LayoutStartNaviBinding layoutStartNavi, @NonNull LinearLayout llMoney,
            @NonNull LinearLayout lySearch, @NonNull AMapNaviView mapView, @NonNull RadarLayoutBinding radarLayout,
            @NonNull RecyclerView ryLocation, @NonNull TextView tvChangeLocation, @NonNull TextView tvKlm,
            @NonNull TextView tvMoney, @NonNull TextView tvMore, @NonNull TextView tvMudidi) {
      this.rootView = rootView;
      this.btClose = btClose;
      this.commTitleView = commTitleView;
      this.consArriveDestination = consArriveDestination;
      this.etLocation = etLocation;
      this.ivMineLocation = ivMineLocation;
      this.ivVoice = ivVoice;
      this.layoutStartNavi = layoutStartNavi;
      this.llMoney = llMoney;
      this.lySearch = lySearch;
      this.mapView = mapView;
      this.radarLayout = radarLayout;
      this.ryLocation = ryLocation;
      this.tvChangeLocation = tvChangeLocation;
      this.tvKlm = tvKlm;
      this.tvMoney = tvMoney;
      this.tvMore = tvMore;
      this.tvMudidi = tvMudidi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityArriveDestinationBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut for inflating with no parent and no attaching; the root then gets no layout
      // params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArriveDestinationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false for attaching so that the parent is used only to resolve the root's layout
      // params; attaching is done by hand below so that bind always receives the inflated root
      // itself.
      View root = inflater.inflate(R.layout.activity_arrive_destination, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this line throws a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityArriveDestinationBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Every lookup below breaks out of this labeled block on the first null, leaving id set to
      // the ID that failed; only when all lookups succeed is the return inside the block reached.
      missingId: {
        id = R.id.btClose;
        // Searches the descendants of rootView for the ID, so the view may sit at any depth, not
        // only among direct children.
        Button btClose = ViewBindings.findChildViewById(rootView, id);
        if (btClose == null) {
          break missingId;
        }

        id = R.id.comm_title_view;
        CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
        if (commTitleView == null) {
          break missingId;
        }

        id = R.id.cons_arrive_destination;
        ConstraintLayout consArriveDestination = ViewBindings.findChildViewById(rootView, id);
        if (consArriveDestination == null) {
          break missingId;
        }

        id = R.id.etLocation;
        EditText etLocation = ViewBindings.findChildViewById(rootView, id);
        if (etLocation == null) {
          break missingId;
        }

        id = R.id.iv_mine_location;
        ImageView ivMineLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivMineLocation == null) {
          break missingId;
        }

        id = R.id.ivVoice;
        ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
        if (ivVoice == null) {
          break missingId;
        }

        id = R.id.layoutStartNavi;
        View layoutStartNavi = ViewBindings.findChildViewById(rootView, id);
        if (layoutStartNavi == null) {
          break missingId;
        }
        // An included layout is found as a plain View first, then handed to its own binding class
        // to map its inner views.
        LayoutStartNaviBinding binding_layoutStartNavi = LayoutStartNaviBinding.bind(layoutStartNavi);

        id = R.id.ll_money;
        LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
        if (llMoney == null) {
          break missingId;
        }

        id = R.id.lySearch;
        LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
        if (lySearch == null) {
          break missingId;
        }

        id = R.id.map_view;
        AMapNaviView mapView = ViewBindings.findChildViewById(rootView, id);
        if (mapView == null) {
          break missingId;
        }

        id = R.id.radarLayout;
        View radarLayout = ViewBindings.findChildViewById(rootView, id);
        if (radarLayout == null) {
          break missingId;
        }
        RadarLayoutBinding binding_radarLayout = RadarLayoutBinding.bind(radarLayout);

        id = R.id.ryLocation;
        RecyclerView ryLocation = ViewBindings.findChildViewById(rootView, id);
        if (ryLocation == null) {
          break missingId;
        }

        id = R.id.tvChangeLocation;
        TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvChangeLocation == null) {
          break missingId;
        }

        id = R.id.tv_klm;
        TextView tvKlm = ViewBindings.findChildViewById(rootView, id);
        if (tvKlm == null) {
          break missingId;
        }

        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney == null) {
          break missingId;
        }

        id = R.id.tvMore;
        TextView tvMore = ViewBindings.findChildViewById(rootView, id);
        if (tvMore == null) {
          break missingId;
        }

        id = R.id.tvMudidi;
        TextView tvMudidi = ViewBindings.findChildViewById(rootView, id);
        if (tvMudidi == null) {
          break missingId;
        }

        // The cast needs the inflated root to be a LinearLayout; any other root type fails here
        // with a ClassCastException.
        return new ActivityArriveDestinationBinding((LinearLayout) rootView, btClose, commTitleView,
            consArriveDestination, etLocation, ivMineLocation, ivVoice, binding_layoutStartNavi, llMoney,
            lySearch, mapView, binding_radarLayout, ryLocation, tvChangeLocation, tvKlm, tvMoney, tvMore,
            tvMudidi);
      }
      // Reached only through a break, so id is the first missing ID in lookup order. For example,
      // if etLocation is missing, the first three lookups succeed and the message ends in
      // "<package>:id/etLocation".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
