/*
 * Holds a message text and an integer error type as bean properties, matching the msg and err_type
 * paths the toolbar writes, with 1 for an error and 0 when cleared.
 */
package elbeto.component;

import java.io.Serializable;

public class backbean implements Serializable 
{
    String msg;
    int err_type;
    
    public backbean() {
        super();
    }
  
    
    public void setMsg(String msg) 
    {
        this.msg = msg;
    }

    public String getMsg() 
    {
        return msg;
    }

    public void setErr_type(int err_type) 
    {
        this.err_type = err_type;
    }

    public int getErr_type() 
    {
        return err_type;
    }
     
}
