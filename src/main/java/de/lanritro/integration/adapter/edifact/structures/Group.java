/*
 * Pairs a segment group number with the SG_State subclass for that group and builds a new state
 * object on request by reflection.
 */
package de.lanritro.integration.adapter.edifact.structures;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Group
{

  private static final Logger LOGGER = LoggerFactory.getLogger(Group.class);

  private final int number;
  private final Class<? extends SG_State> stateClass;

  public Group(int number, Class<? extends SG_State> stateClass)
  {
    this.number = number;
    this.stateClass = stateClass;
  }

  public int getNumber()
  {
    return number;
  }

  /**
   * Each call returns a fresh instance built through the no-argument constructor; if creation or
   * access fails, the error is logged and null is returned, so callers must check for null.
   */
  public SG_State getState()
  {
    try
    {
      return stateClass.newInstance();
    }
    catch (InstantiationException e)
    {
      LOGGER.error("Could not create StateClass for group " + number , e);
    }
    catch (IllegalAccessException e)
    {
      LOGGER.error("Could not access StateClass for group " + number , e);
    }
    return null;
  }

}
