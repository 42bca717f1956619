/*
 * Implements a declarative toolbar component that drives record navigation, insert, edit, delete,
 * commit, rollback, refresh and search on an ADF view object. The view object is found through the
 * iterator name held in the component's attributes. Most actions follow the same sequence: an
 * optional dirty-transaction check, a before_ hook method expression taken from the attributes,
 * the operation itself, then an after_ hook. A hook answering "false" blocks the action with a
 * permission message, "end" stops it silently, and any other string lets it proceed. Feedback is
 * not returned to the caller; it is written as a message text and an error type into a
 * backing-bean-scoped bean through EL, and its language follows the lang attribute.
 */
package elbeto.component;

import elbeto.base.TemplateViewObject;

import java.io.Serializable;
import java.util.Map;

import javax.el.ELContext;
import javax.el.MethodExpression;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class ToolbarCommand extends RichDeclarativeComponent implements Serializable 
{
    String msg;
    /**
     * Holds the query model last read by getM or written by setM; getM rereads the binding on
     * every call, so this field is only a copy.
     */
    QueryModel m;
    QueryDescriptor qs;
    
    public ToolbarCommand(String name) {
        super(name);
    }
    
    public ToolbarCommand() {
    }
    
    /**
     * Reads the debug attribute as a Boolean; when it is true, exceptions caught in delete and
     * commit are also raised as faces error messages.
     */
    private boolean debug()
    {
        return (Boolean)getAttributes().get("debug");
    }
    
    /**
     * True only when the lang attribute is exactly "persian" (case-sensitive); every user message
     * then uses the Persian text, otherwise the English one.
     */
    private boolean isFarsi()
    {
          return getAttributes().get("lang")!=null && ((String)getAttributes().get("lang")).equals("persian");
    }
    
    /**
     * Adds a record after the dirty check and the before_create hook. When createpopupid is set,
     * it opens that popup and returns without inserting or running after_create; otherwise it
     * inserts a fresh row and runs after_create.
     */
    public void action_create(ActionEvent e)
    {
        if (!warningchanged())return;

        Object result;
        // Hook errors arrive as JboException; the class-name prefix is stripped before display and
        // the action is abandoned.
        try{result = executeAction(this,"before_create",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        // A hook that returns null or a non-String object raises this error; an unbound hook
        // yields "pass" from executeAction, so this check only applies to bound hooks.
        if (!(result instanceof String))throw new JboException("method before_create must return String");
        String outcome = (String)result;
        // The match ignores case: "FALSE" shows the permission message and stops, and "End" stops
        // without a message.
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای ایجاد وجود ندارد");
            else add_message("no permission for insert");
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;

        String popupId = (String)getAttributes().get("createpopupid");         
        if (popupId!=null)
        {
           JSFUtils.showPopup(popupId);
           return;
        }
        ViewObject vo = JSFUtils.getViewFromIterator(getIterator());
        // createRow only builds the row; insertRow is what adds it to the view object's row set.
        vo.insertRow(vo.createRow());
        // Errors from after_create are shown, but the row stays inserted because the hook runs
        // after the change.
        try{result = executeAction(this,"after_create",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    /**
     * Follows the same guard, hook, act, hook sequence as action_create; the other navigation
     * actions differ only in hook names, message and the view-object call.
     */
    public void action_first(ActionEvent actionEvent) 
    {
        if (!warningchanged())return;
        Object result;
        try{result = executeAction(this,"before_first",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_first must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای رفتن به رکورد اول وجود ندارد");
            else add_message("no permission for going to first record");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        JSFUtils.getViewFromIterator(getIterator()).first();        
        try{result = executeAction(this,"after_first",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }
     
    public void action_previous(ActionEvent actionEvent) 
    {
        if (!warningchanged())return;
        Object result;
        try{result = executeAction(this,"before_previous",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_previous must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای رفتن به رکورد قبل وجود ندارد");
            else add_message("no permission for going to previous record");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        JSFUtils.getViewFromIterator(getIterator()).previous();
        try{result = executeAction(this,"after_previous",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    public void action_next(ActionEvent actionEvent) 
    {
        if (!warningchanged())return;
        Object result;
        try{result = executeAction(this,"before_next",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_next must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای رفتن به رکورد بعد وجود ندارد");
           else add_message("no permission for going to next record");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        JSFUtils.getViewFromIterator(getIterator()).next();
        try{result = executeAction(this,"after_next",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    public void action_last(ActionEvent actionEvent) 
    {
        if (!warningchanged())return;
        Object result;
        try{result = executeAction(this,"before_last",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_last must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای رفتن به رکورد آخر وجود ندارد");
            else add_message("no permission for going to last record");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        JSFUtils.getViewFromIterator(getIterator()).last();
        try{result = executeAction(this,"after_last",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}

    }

    /**
     * Dialog listener that removes the current row with no dirty check and no hooks. Any failure
     * is printed, then rolled back through action_rollback, so before_rollback can still veto it,
     * and is reported as a failed delete.
     */
    public void deleteDialoge(DialogEvent dialogEvent) 
    {
            try 
            {
                JSFUtils.getCurrentRow(getIterator()).remove(); 
            } 
            catch (Exception e) 
            {
                if (debug())JSFUtils.addFacesErrorMessage(e.getMessage());
                System.out.println(e.getMessage());
                action_rollback(null);
                if(this.isFarsi())add_message("عملیات حذف با خطا مواجه گردید");
                else add_message("the delete operation has failed");
                 
                return;
            }
            // commitafterdelete is optional, and an absent value counts as false, so the removal
            // stays pending until a later commit; true commits through action_commit and its
            // hooks.
            boolean commitAfterDelete =  getAttributes().get("commitafterdelete")!=null && (Boolean)getAttributes().get("commitafterdelete");
            if (commitAfterDelete)action_commit(null);
    }

    /**
     * Edit changes no data itself; it only sets the current row's currentRowDMLStatus attribute to
     * 2, which action_commit sets back to 1 after a successful commit.
     */
    public void action_edit(ActionEvent actionEvent) 
    {
        if (!warningchanged())return;
        Object result;
        try{result = executeAction(this,"before_update",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_update must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای تغییر رکورد جاری وجود ندارد");
            else add_message("no permission for edit");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        Row row = JSFUtils.getCurrentRow(getIterator());
        // With no current row nothing is set, but after_update still runs.
        if (row != null) row.setAttribute("currentRowDMLStatus", new Byte((byte) 2));
        try{result = executeAction(this,"after_update",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    /**
     * Commit has no dirty check; the transaction is reached from the iterator's view object
     * through its application module.
     */
    public void action_commit(ActionEvent actionEvent) 
    {
        Object result;
        try{result = executeAction(this,"before_commit",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_commit must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای ثبت تغییرات وجود ندارد");
            else add_message("no permission for commit");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        try 
        {
           JSFUtils.getViewFromIterator(getIterator()).getApplicationModule().getTransaction().commit();
           // The message is cleared only after a successful commit, before the current row's
           // status is reset; with no current row, e.g. after deleting the last one, there is none.
           clear_message();
           Row row = JSFUtils.getCurrentRow(getIterator());
           if (row != null) row.setAttribute("currentRowDMLStatus", new Byte((byte) 1));
        } 
        catch (Exception e)
        {
            if (debug())
            {
                JSFUtils.addFacesErrorMessage(e.getMessage());
                System.out.println(e.getMessage());
            }

            // RollbackAfterUnsuccessfulCommit defaults to rolling back: absent or true rolls back
            // and reports "Operation Failed", false keeps the pending changes and adds no message,
            // and any non-Boolean value is rejected.
            Object rollbackAfterFailure = getAttributes().get("RollbackAfterUnsuccessfulCommit");
            if(rollbackAfterFailure!=null && !(rollbackAfterFailure instanceof Boolean)) throw new JboException("RollbackAfterUnsuccessfulCommit must be Boolean");
            if(rollbackAfterFailure==null || (Boolean)rollbackAfterFailure)
            {
                action_rollback(actionEvent);
                if(this.isFarsi())add_message("عملیات با خطا مواجه گردید"); 
                else add_message("Operation Failed");
            }
        }
        // Runs whether or not the commit succeeded, so after_commit cannot assume the changes were
        // saved.
        try{result = executeAction(this,"after_commit",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    /**
     * Rolls back the whole transaction, not just the iterator's rows, and then lets a
     * TemplateViewObject restore its saved state through returnSavedStatus.
     */
    public void action_rollback(ActionEvent actionEvent) 
    {
        Object result;
        try{result = executeAction(this,"before_rollback",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_rollback must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای لغو تغییرات وجود ندارد");
            else add_message("no permission for rollback");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        ViewObject vo = JSFUtils.getViewFromIterator(getIterator());
        vo.getApplicationModule().getTransaction().rollback();
        if (vo instanceof TemplateViewObject) ((TemplateViewObject)vo).returnSavedStatus();
        try{result = executeAction(this,"after_rollback",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}
    }

    /**
     * Only opens the popup named by searchpopupid, with no hooks and no dirty check; without that
     * attribute it does nothing. The search itself runs in processQuery.
     */
    public void action_search(ActionEvent actionEvent) 
    {
        String popupId =  (String)getAttributes().get("searchpopupid");            
        if (popupId!=null)JSFUtils.showPopup(popupId);   

    }

    /**
     * Guards navigation, create, edit and refresh. When the warningChanged attribute is true and
     * the transaction has uncommitted changes, it posts a message and returns false so the caller
     * stops; when the attribute is false, the transaction is not inspected.
     */
    private boolean warningchanged() 
    {
        boolean warningChanged = (Boolean)getAttributes().get("warningChanged");        
        if (warningChanged)
        {
            if (JSFUtils.getViewFromIterator(getIterator()).getApplicationModule().getTransaction().isDirty())
            {
                if(this.isFarsi())add_message("ابتدا تغییرات را ثبت یا لغو نمایید"); 
                else add_message("please commit or rollback the previous change");
                return false;
            } 
            else return true;
        }  
        else return true;
    }

    /**
     * Every data access resolves the view object from this iteratorname attribute, so all actions
     * work on the iterator it names.
     */
    public String getIterator()
    {
        return (String)getAttributes().get("iteratorname");
    }

    /**
     * Writes to fixed EL paths, with err_type 1 marking an error, while clear_message sets
     * err_type to 0 and the text to null. Each call replaces the previous message.
     */
    private void add_message(String msg)
    {        
        JSFUtils.setManagedBeanValue("backingBeanScope.managedBean1.msg", msg);
        JSFUtils.setManagedBeanValue("backingBeanScope.managedBean1.err_type", 1);
    }

    private void clear_message()
    {        
        JSFUtils.setManagedBeanValue("backingBeanScope.managedBean1.msg", null);
        JSFUtils.setManagedBeanValue("backingBeanScope.managedBean1.err_type", 0);
    }

    /**
     * Looks up the attribute named after the hook, expecting a MethodExpression, and invokes it
     * with no arguments. An absent hook, or an empty attribute map, yields "pass", which callers
     * treat as permission to proceed. Any exception from the invocation is rethrown as a
     * JboException that carries only its message.
     */
    private Object executeAction(RichDeclarativeComponent component, String method, ActionEvent event) throws JboException
    {
        Object[] param = null;
        ELContext elCtxt = FacesContext.getCurrentInstance().getELContext();
        Map<String, Object> attrs = component.getAttributes();
        if (!attrs.isEmpty())
        {
            MethodExpression userDeclaredMethod =  (MethodExpression) attrs.get(method);
            if (userDeclaredMethod != null)try{return userDeclaredMethod.invoke(elCtxt, param);} catch (Exception e){throw new JboException(e.getMessage());}
        }
        return "pass";
    }
	 
    /**
     * Passes the action event as the only argument to the bound method. JboException is rethrown
     * unchanged, other exceptions propagate as thrown, and it returns "pass" when nothing is
     * bound.
     */
    private Object executeDeclaredActionListener(RichDeclarativeComponent component, String method, ActionEvent event)
    {
         Object[] params = {event}; 
         ELContext elCtxt = FacesContext.getCurrentInstance().getELContext();
         Map<String, Object> attrs = component.getAttributes(); 
         if (!attrs.isEmpty())
         { 
             MethodExpression userDeclaredMethod =  (MethodExpression) attrs.get(method); 
             if (userDeclaredMethod != null) try{return userDeclaredMethod.invoke(elCtxt, params);}catch(JboException e){throw e;}  
         }
     return "pass";
    }
    
    
    /**
     * Query listener that, after before_search, hands the event to the processQuery method of the
     * binding named by quickqueryid; for example, "EmpQuery" gives
     * #{bindings.EmpQuery.processQuery}.
     */
    public void processQuery(QueryEvent queryEvent) 
    {
        Object result;
        try{result = executeAction(this,"before_search",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));return;}
        if (!(result instanceof String))throw new JboException("method before_search must return String");
        String outcome = (String)result;
        if (outcome!=null && outcome.equalsIgnoreCase("false"))
        {
            if(this.isFarsi())add_message("مجوز لازم برای جستجو وجود ندارد");
            else add_message("no permission for search");
            
            return;
        }
        if (outcome!=null && outcome.equalsIgnoreCase("end"))return;
        
        String qry = (String)getAttributes().get("quickqueryid");
        String expression = "#{bindings." + qry + ".processQuery}";
        JSFUtils.invokeMethodExpression(expression, Object.class,new Class[] { QueryEvent.class },new Object[] { queryEvent });
        // Replaces the view root with a newly created one for the same view id, so the page is
        // rebuilt from its definition on render instead of reusing the current component tree.
        FacesContext context = FacesContext.getCurrentInstance();
        String currentView = context.getViewRoot().getViewId();
        ViewHandler vh = context.getApplication().getViewHandler();
        UIViewRoot viewRoot = vh.createView(context, currentView);
        viewRoot.setViewId(currentView);
        context.setViewRoot(viewRoot);
        
        // Closes the popup with the fixed id "toolsetsearch", which is independent of the
        // searchpopupid attribute that action_search opens.
        JSFUtils.closePopup("toolsetsearch");   
        try{result = executeAction(this,"after_search",null);}
        catch(JboException e2){add_message(e2.getMessage().replaceAll("oracle.jbo.JboException:",""));}     
    }

    /**
     * Re-runs the view object's query so its rows are fetched again, but only when the dirty guard
     * allows; no hooks run.
     */
    public void action_refresh(ActionEvent actionEvent) 
    {
        if (warningchanged())
        {
            JSFUtils.getViewFromIterator(getIterator()).executeQuery(); 
        }
     }

    /**
     * Writes the model into the queryModel property of the binding named by quickqueryid, then
     * keeps it in m; getM ignores the field and always rereads the binding.
     */
    public void setM(QueryModel m) 
    {
        String qry = (String)getAttributes().get("quickqueryid");
        String path = "bindings." + qry + ".queryModel";
        JSFUtils.setManagedBeanValue(path, m);
        this.m = m;
    }

    public QueryModel getM() 
    {
        String qry = (String)getAttributes().get("quickqueryid");
        String path = "bindings." + qry + ".queryModel";
        m = (QueryModel)JSFUtils.getManagedBeanValue(path);
        return m;
    }

    /**
     * Uses the same pattern for the quick query descriptor, under the binding's
     * quickQueryDescriptor property.
     */
    public void setQs(QueryDescriptor qs) 
    {
        String qry = (String)getAttributes().get("quickqueryid");
        String path = "bindings." + qry + ".quickQueryDescriptor";
        JSFUtils.setManagedBeanValue(path, qs);
        this.qs = qs; 
    }

    public QueryDescriptor getQs() 
    {
        String qry = (String)getAttributes().get("quickqueryid");
        String path = "bindings." + qry + ".quickQueryDescriptor";
        qs = (QueryDescriptor)JSFUtils.getManagedBeanValue(path);
        return qs;
    }
}
