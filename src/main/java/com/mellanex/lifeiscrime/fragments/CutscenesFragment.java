/*
 * Lists every cutscene returned by the game API. loadContent sends one request for all cutscenes,
 * onResponse stores the returned list and signals that content is loaded, and bindViews copies the
 * list into the adapter behind the list view. The screen counts as loaded once any reply has
 * arrived, even one with an empty list.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.widget.ListView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.CutsceneAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AllCutscenesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AllCutscenesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;

import java.util.List;

public class CutscenesFragment extends RobotFragment implements ResponseListener<AllCutscenesRequest, AllCutscenesResponse> {
  public static CutscenesFragment create() {
    CutscenesFragment fragment = new CutscenesFragment();
    return fragment;
  }

  private List<CutsceneResponse> cutscenes;
  private CutsceneAdapter cutsceneAdapter;

  public static class ArgumentsBundle extends TypedBundle {
    private ArgumentsBundle(Bundle bundle) {
      super(bundle);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cutscenes_list;
  }

  @Override
  protected boolean isContentLoaded() {
    // An empty list still counts as loaded; only a missing reply keeps the screen loading.
    return cutscenes != null;
  }

  @Override
  protected void initializeViewBinders() {
    cutsceneAdapter = new CutsceneAdapter(getActivity());
  }

  @Override
  protected void bindViews() {
    // Clearing first means a repeated bind replaces the entries instead of appending duplicates.
    cutsceneAdapter.clear();
    for(CutsceneResponse cutscene : cutscenes) {
      cutsceneAdapter.add(cutscene);
    }
    ListView listView = (ListView) contentView.findViewById(R.id.list_container);
    listView.setAdapter(cutsceneAdapter);
  }

  @Override
  protected void loadContent() {
    // A fresh adapter is made on each load, so bindViews fills and attaches the adapter from the
    // latest load.
    cutsceneAdapter = new CutsceneAdapter(getActivity());
    ArgumentsBundle arguments = new ArgumentsBundle(getArguments());
    AllCutscenesRequest request = new AllCutscenesRequest();
    MobApplication.get().getCrimeApi().getAllCutscenes(request, this, this);
  }

  @Override
  public void onResponse(AllCutscenesRequest request, AllCutscenesResponse response) {
    // The stored list is what bindViews iterates over.
    this.cutscenes = response.getScenesList();
    notifyContentLoaded();
  }
}
