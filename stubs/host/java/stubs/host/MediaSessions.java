package stubs.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the device's media session service (the system's MediaSessionService), which
 * Robolectric leaves out: its MediaSessionManager hands each MediaSession a binder that answers
 * nothing, and its MediaController keeps state of its own, so a controller's commands never reach
 * the session and the session's state and metadata never reach controllers. The two shadows below,
 * registered in src/test/resources/robolectric.properties, put a small in-process service in its
 * place. Each session gets an ISession that keeps what the session publishes (metadata, playback
 * state, extras, launch intent, flags) and hands it on to the callbacks its controllers register,
 * and an ISessionController whose commands go to the session's ISessionCallback, as the device's
 * service does: play(package) becomes onPlay(package, pid, uid), and so on for every command. The
 * framework's own MediaSession and MediaController code runs on both ends; what this service does
 * not handle goes to Robolectric's proxy, as before.
 */
public final class MediaSessions {

    private static final Object UNHANDLED = new Object();

    private MediaSessions() {
    }

    /** Robolectric's MediaSessionManager, with this service in place of its proxy. */
    @Implements(MediaSessionManager.class)
    public static class ManagerShadow extends ShadowMediaSessionManager {
        @RealObject
        private MediaSessionManager realManager;

        @Implementation
        @Override
        protected void __constructor__(Context context) {
            super.__constructor__(context);
            ISessionManager robolectric = ReflectionHelpers.getField(realManager, "mService");
            ReflectionHelpers.setField(realManager, "mService", proxy(ISessionManager.class, robolectric,
                    (method, args) -> method.getName().equals("createSession")
                            ? new Session((ISessionCallback) args[1]).session : UNHANDLED));
        }
    }

    /** Robolectric's MediaController, reading state and registering callbacks through the session's binder. */
    @Implements(MediaController.class)
    public static class ControllerShadow extends ShadowMediaController {
        @RealObject
        private MediaController realController;

        @Implementation
        @Override
        protected PlaybackState getPlaybackState() {
            return framework().getPlaybackState();
        }

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            return framework().getMetadata();
        }

        @Implementation
        @Override
        protected Bundle getExtras() {
            return framework().getExtras();
        }

        @Implementation
        @Override
        protected PendingIntent getSessionActivity() {
            return framework().getSessionActivity();
        }

        @Implementation
        @Override
        protected void registerCallback(MediaController.Callback callback, Handler handler) {
            framework().registerCallback(callback, handler);
        }

        @Implementation
        @Override
        protected void unregisterCallback(MediaController.Callback callback) {
            framework().unregisterCallback(callback);
        }

        private FrameworkController framework() {
            return reflector(FrameworkController.class, realController);
        }
    }

    @ForType(MediaController.class)
    interface FrameworkController {
        @Direct
        PlaybackState getPlaybackState();

        @Direct
        MediaMetadata getMetadata();

        @Direct
        Bundle getExtras();

        @Direct
        PendingIntent getSessionActivity();

        @Direct
        void registerCallback(MediaController.Callback callback, Handler handler);

        @Direct
        void unregisterCallback(MediaController.Callback callback);
    }

    /** One session in the service: what it published, and its controllers' callbacks. */
    private static final class Session {
        private final ISessionCallback callback;
        private final List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        private final Binder controllerBinder = new Binder();
        final ISessionController controller;
        final ISession session;

        private MediaMetadata metadata;
        private PlaybackState state;
        private Bundle extras;
        private PendingIntent launchIntent;
        private long flags;

        Session(ISessionCallback callback) {
            this.callback = callback;
            controller = proxy(ISessionController.class, ReflectionHelpers.createDeepProxy(ISessionController.class),
                    this::control);
            controllerBinder.attachInterface(controller, ISessionController.class.getName());
            session = proxy(ISession.class, ReflectionHelpers.createDeepProxy(ISession.class), this::publish);
        }

        /** The session's side: keeps what it sets and tells the controllers. */
        private Object publish(Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "getController":
                    return controller;
                case "setMetadata":
                    metadata = (MediaMetadata) args[0];
                    for (ISessionControllerCallback c : controllers) {
                        c.onMetadataChanged(metadata);
                    }
                    return null;
                case "setPlaybackState":
                    state = (PlaybackState) args[0];
                    for (ISessionControllerCallback c : controllers) {
                        c.onPlaybackStateChanged(state);
                    }
                    return null;
                case "setExtras":
                    extras = (Bundle) args[0];
                    for (ISessionControllerCallback c : controllers) {
                        c.onExtrasChanged(extras);
                    }
                    return null;
                case "sendEvent":
                    for (ISessionControllerCallback c : controllers) {
                        c.onEvent((String) args[0], (Bundle) args[1]);
                    }
                    return null;
                case "setLaunchPendingIntent":
                    launchIntent = (PendingIntent) args[0];
                    return null;
                case "setFlags":
                    flags = (Integer) args[0];
                    return null;
                case "destroySession":
                    for (ISessionControllerCallback c : controllers) {
                        c.onSessionDestroyed();
                    }
                    controllers.clear();
                    return null;
                default:
                    return UNHANDLED;
            }
        }

        /** The controllers' side: reads, callback registration, and commands to the session. */
        private Object control(Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "asBinder":
                    return controllerBinder;
                case "registerCallback":
                    if (!controllers.contains(args[1])) {
                        controllers.add((ISessionControllerCallback) args[1]);
                    }
                    return null;
                case "unregisterCallback":
                    controllers.remove(args[0]);
                    return null;
                case "getMetadata":
                    return metadata;
                case "getPlaybackState":
                    return state;
                case "getExtras":
                    return extras;
                case "getLaunchPendingIntent":
                    return launchIntent;
                case "getFlags":
                    return flags;
                case "sendMediaButton":
                    callback.onMediaButtonFromController((String) args[0], Process.myPid(), Process.myUid(),
                            new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]));
                    return true;
                default:
                    return command(method.getName(), args);
            }
        }

        /** command(package, args...) calls the session's onCommand(package, pid, uid, args...). */
        private Object command(String name, Object[] args) throws Exception {
            if (args == null || !(args[0] instanceof String)) {
                return UNHANDLED;
            }
            // sendCommand goes to onCommand, skipToQueueItem to onSkipToTrack, play to onPlay.
            String stem = name.startsWith("send") ? name.substring(4) : name;
            String target = name.equals("skipToQueueItem") ? "onSkipToTrack"
                    : "on" + Character.toUpperCase(stem.charAt(0)) + stem.substring(1);
            for (Method m : ISessionCallback.class.getMethods()) {
                if (m.getName().equals(target) && m.getParameterCount() == args.length + 2) {
                    Object[] full = new Object[args.length + 2];
                    full[0] = args[0];
                    full[1] = Process.myPid();
                    full[2] = Process.myUid();
                    System.arraycopy(args, 1, full, 3, args.length - 1);
                    return m.invoke(callback, full);
                }
            }
            return UNHANDLED;
        }
    }

    private interface Answer {
        Object call(Method method, Object[] args) throws Exception;
    }

    /** An implementation of type that asks handler first, then fallback for what it leaves. */
    private static <T> T proxy(Class<T> type, Object fallback, Answer handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self));
                }
            }
            try {
                Object result = handler.call(method, args);
                return result != UNHANDLED ? result : method.invoke(fallback, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }
}
