/*
 * Walks every field of R.layout, works out the generated binding class from the layout name,
 * inflates the layout, and checks that each public instance field of the binding is non-null.
 * Failures are collected and reported together in one assertion instead of stopping at the first.
 * The two counters make sure both kinds of binding were actually exercised. A className that no
 * longer matched the generated names would otherwise skip every layout and still pass.
 */
package com.cymero.my.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymero.my.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each layout that has a binding class in the build inflates under the app's theme and gives its
 * binding every view the binding names. View bindings go through their own inflate; data-binding
 * layouts through DataBindingUtil, whose mapper is the app's DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  @Test
  public void everyLayoutInflatesWithEachBoundView() throws Exception {
    // The theme wrapper lets theme attributes in the layouts resolve during inflation.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_KFC);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int viewBindings = 0;
    int dataBindings = 0;
    for (Field layout : R.layout.class.getFields()) {
      String name = layout.getName();
      Class<?> bindingClass;
      try {
        // A layout with no matching binding class is skipped.
        bindingClass = Class.forName("com.cymero.my.databinding." + className(name) + "Binding");
      } catch (ClassNotFoundException noBinding) {
        continue;
      }
      // Layouts that host a <fragment> (navigation host, map) inflate only inside their activity.
      if (name.equals("app_bar_main") || name.equals("main_activity") || name.equals("home_activity")
          || name.equals("shop_by_delivery_activity") || name.equals("choose_store_acticity")
          || name.equals("find_store_activity")) {
        continue;
      }
      try {
        Object binding;
        if (ViewDataBinding.class.isAssignableFrom(bindingClass)) {
          // The FrameLayout gives the layout a parent for its layout params without attaching it
          // (attachToRoot false).
          binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
          // The returned object must be exactly the binding class name plus "Impl", showing the
          // data-binding mapper supplied it.
          assertEquals(name, bindingClass.getName() + "Impl", binding.getClass().getName());
          dataBindings++;
        } else {
          // The static inflate(LayoutInflater) is called by reflection. Its exceptions arrive
          // wrapped in InvocationTargetException.
          binding = bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
          viewBindings++;
        }
        for (Field view : bindingClass.getFields()) {
          // Static fields are skipped; a null instance field means the binding found no view for
          // that name.
          if (!Modifier.isStatic(view.getModifiers()) && view.get(binding) == null) {
            failures.add(name + ": " + view.getName() + " not found");
          }
        }
      } catch (InvocationTargetException e) {
        // The cause is recorded, not the reflection wrapper, so the real inflation error is shown.
        failures.add(name + ": " + e.getCause());
      } catch (Exception | AssertionError e) {
        failures.add(name + ": " + e);
      }
    }
    // The message lists every failure, one per line.
    assertEquals(String.join("\n", failures), 0, failures.size());
    assertTrue("view bindings checked: " + viewBindings, viewBindings > 0);
    assertTrue("data bindings checked: " + dataBindings, dataBindings > 0);
  }

  /**
   * Converts a layout name to its class-name stem: "shop_by_delivery_activity" becomes
   * "ShopByDeliveryActivity". Empty parts from doubled underscores are skipped, so "a__b" gives
   * "AB".
   */
  private static String className(String layoutName) {
    StringBuilder out = new StringBuilder();
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.toString();
  }
}
