/*
 * Supplies DialogScreenFlow objects to Dagger through one shared, stateless factory; each get call
 * builds a fresh DialogScreenFlow with no dependencies.
 */
package com.norbetra.android.newride.navigation;

import dagger.internal.Factory;

public final class DialogScreenFlow_Factory implements Factory<DialogScreenFlow> {
  @Override
  public DialogScreenFlow get() {
    return newInstance();
  }

  public static DialogScreenFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogScreenFlow newInstance() {
    return new DialogScreenFlow();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so JVM class loading
   * makes the shared factory lazy and built once.
   */
  private static final class InstanceHolder {
    private static final DialogScreenFlow_Factory INSTANCE = new DialogScreenFlow_Factory();
  }
}
