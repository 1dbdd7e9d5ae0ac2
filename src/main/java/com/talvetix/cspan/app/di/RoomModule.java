/*
 * Builds the Room database once and hands that single instance to Dagger for injection.
 */
package com.talvetix.cspan.app.di;

import androidx.room.Room;

import com.talvetix.cspan.app.LibApplication;
import com.talvetix.cspan.app.repo.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    private AppDatabase appDatabase;

    public RoomModule(LibApplication application) {
        // The database is built in the constructor, so it exists before anything is injected and
        // every call returns this same object.
        this.appDatabase = Room.databaseBuilder(application, AppDatabase.class, "jacappsmedia-cspan.db").build();
    }

    @Singleton
    @Provides
    AppDatabase provideAppDatabase() {
        return appDatabase;
    }

}
