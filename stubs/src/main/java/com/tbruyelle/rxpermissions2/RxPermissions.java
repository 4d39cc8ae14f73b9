// Stand-in for the Rx runtime-permission library: request(...) checks the permissions with
// ContextCompat.checkSelfPermission and, when any is missing, asks Android for them through a
// headless support fragment, then emits true only if every one was granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String FRAGMENT_TAG = "runtime_permission_request";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private RequestFragment requestFragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits once, true when all the permissions are granted; subscribe on the main thread. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            Context context = activity != null ? activity : fragment.getActivity();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestFragment().ask(permissions, emitter);
                    return;
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        if (requestFragment == null) {
            requestFragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        }
        if (requestFragment == null) {
            requestFragment = new RequestFragment();
            // Added asynchronously, so a request made while the manager runs transactions works;
            // the fragment asks once it is created.
            manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return requestFragment;
    }

    /** Headless fragment that owns the permission requests and receives their results. */
    public static class RequestFragment extends Fragment {
        private final List<String[]> queuedPermissions = new ArrayList<>();
        private final List<ObservableEmitter<Boolean>> queuedEmitters = new ArrayList<>();
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int nextCode = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            askQueued();
        }

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            queuedPermissions.add(permissions);
            queuedEmitters.add(emitter);
            if (isAdded()) {
                askQueued();
            }
        }

        private void askQueued() {
            for (int i = 0; i < queuedPermissions.size(); i++) {
                int code = nextCode++;
                pending.put(code, queuedEmitters.get(i));
                requestPermissions(queuedPermissions.get(i), code);
            }
            queuedPermissions.clear();
            queuedEmitters.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            // An empty result means the request was cancelled.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
