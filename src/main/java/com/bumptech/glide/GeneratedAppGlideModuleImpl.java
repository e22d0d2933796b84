package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import cn.galderia.android.CMAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * Registers the app's {@link CMAppGlideModule} with Glide, which looks this class up by name: the
 * class that Glide's annotation processor writes for a {@code @GlideModule}, written here because the
 * Maven build runs no annotation processor.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CMAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CMAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
