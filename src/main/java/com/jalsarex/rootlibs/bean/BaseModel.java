package com.jalsarex.rootlibs.bean;

import java.io.Serializable;

/**
 * Base class of the app's fastjson beans; serializable so they can travel in Intents.
 */
public class BaseModel implements Serializable {
}
