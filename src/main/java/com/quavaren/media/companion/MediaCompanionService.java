package com.quavaren.media.companion;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.quavaren.media.service.MediaService;

/**
 * The app's side service that lives as long as MediaService. MediaService finds its subclass
 * through the meta-data "com.quavaren.media.companion" on its manifest entry and binds it when it
 * is created; the companion then binds back and gets onBoundToMediaService. Both hooks run on the
 * main thread.
 */
public abstract class MediaCompanionService extends Service {

    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            MediaService service = ((MediaService.LocalBinder) binder).getService();
            // Registered so that MediaService.onDestroy can call onMediaServiceDestroyed.
            service.addCompanion(MediaCompanionService.this);
            onBoundToMediaService(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // No BIND_AUTO_CREATE: MediaService is already running (it bound this service), and this
        // binding must not keep it from being destroyed.
        bound = bindService(new Intent(this, MediaService.class), connection, 0);
    }

    @Override
    public void onDestroy() {
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onBoundToMediaService(MediaService service);

    public abstract void onMediaServiceDestroyed(MediaService service);
}
