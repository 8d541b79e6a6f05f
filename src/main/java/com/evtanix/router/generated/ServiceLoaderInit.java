/*
 * Runs init on seven service loader classes in a fixed order, first to seventh; an exception from
 * one stops the loaders after it from running.
 */
package com.evtanix.router.generated;

import unnamed.FifthServiceLoader;
import unnamed.FirstServiceLoader;
import unnamed.FourthServiceLoader;
import unnamed.SecondServiceLoader;
import unnamed.SeventhServiceLoader;
import unnamed.SixthServiceLoader;
import unnamed.ThirdServiceLoader;

public class ServiceLoaderInit {
  public static void init(){
    FirstServiceLoader.init();
    SecondServiceLoader.init();
    ThirdServiceLoader.init();
    FourthServiceLoader.init();
    FifthServiceLoader.init();
    SixthServiceLoader.init();
    SeventhServiceLoader.init();
  }
}
