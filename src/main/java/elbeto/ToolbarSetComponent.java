/*
 * Wraps a toolbar command component whose settings and event hooks all live in the component
 * attribute map returned by getAttributes(), so page markup and Java code share those values by
 * string key. The typed getters read and cast entries from that map, and each hook setter stores a
 * bound MethodExpression under the key its matching getter reads back. Each handle method first
 * asks Trinidad to re-render this component in the partial response. It then looks up its hook,
 * invokes it with no arguments in the current EL context and returns the String result as an
 * action outcome, or null when no hook is bound.
 */
package elbeto;

import elbeto.component.ToolbarCommand;

import javax.el.ELContext;
import javax.el.MethodExpression;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Declares no fields of its own; every accessor below goes through the inherited attribute map, so
 * the key strings are the only link between an attribute set on the tag and the accessor that
 * reads it.
 */
public class ToolbarSetComponent extends ToolbarCommand {        
    
    public String getIteratorname() {
          // Returns the stored value cast to String; a value of another type stored under this key
          // makes the cast throw ClassCastException instead of being converted.
          return  (String)getAttributes().get("iteratorname");
    }       
    
    public String getLang() {
        // Read the same way as the iterator name; nothing in this class interprets the value.
        return (String)getAttributes().get("lang");
    }

    public Boolean getWarningChanged() {
        // Returns the wrapper type Boolean rather than boolean, so a caller that unboxes the
        // result must allow for a null value.
        return (Boolean)getAttributes().get("warningChanged");
    }        

    // INFO: Control items
    
    public Boolean getPartialsubmit() {
        // A plain Boolean cast of the "partialsubmit" entry; the handle methods below request
        // partial re-rendering whatever this value is.
        return (Boolean)getAttributes().get("partialsubmit");
    }
    
    /**
     * The show and disabled getters that follow form eleven pairs, one per toolbar action: first,
     * last, previous, next, create, delete, commit, rollback, refresh, search and edit command.
     */
    public Boolean getShowfirst(){
          return (Boolean)getAttributes().get("showfirst");    
    }      
    
    public Boolean getDisabled_first() {
          // Keys are spelled exactly as written, lowercase with an underscore, and map lookups are
          // case sensitive, so an attribute named disabledFirst would be a different entry and
          // would not be read here.
          return (Boolean)getAttributes().get("disabled_first");
    }
    
    public Boolean getShowlast(){
          return (Boolean)getAttributes().get("showlast");    
    }
    
    public Boolean getDisabled_last(){
          return (Boolean)getAttributes().get("disabled_last");    
    }
    
    public Boolean getShowprevious(){
          return (Boolean)getAttributes().get("showprevious");    
    }
    
    public Boolean getDisabled_previous(){
          return (Boolean)getAttributes().get("disabled_previous");
    }
    
    public Boolean getShownext() {
          return (Boolean)getAttributes().get("shownext");    
    }
    
    public Boolean getDisabled_next() {
          return (Boolean)getAttributes().get("disabled_next");    
    }
    
    public Boolean getShowcreate(){
          return (Boolean)getAttributes().get("showcreate");    
    }
    
    public Boolean getDisabled_create(){
          return (Boolean)getAttributes().get("disabled_create");    
    }
    
    public Boolean getShowdelete(){
          return (Boolean)getAttributes().get("showdelete");    
    }
    
    public Boolean getDisabled_delete(){
          return (Boolean)getAttributes().get("disabled_delete");    
    }        
    
    public Boolean getShowcommit(){
          return (Boolean)getAttributes().get("showcommit");    
    }
    
    public Boolean getDisabled_commit() {
          return (Boolean)getAttributes().get("disabled_commit");    
    }
        
    public Boolean getShowrollback(){
          return (Boolean)getAttributes().get("showrollback");
    }
    
    public Boolean getDisabled_rollback(){
          return (Boolean)getAttributes().get("disabled_rollback");    
    }
    
    public Boolean getShowrefresh(){
          return (Boolean)getAttributes().get("showrefresh");    
    }
    
    public Boolean getDisabled_refresh(){
          return (Boolean)getAttributes().get("disabled_refresh");    
    }
    
    public Boolean getShowsearch(){
          return (Boolean)getAttributes().get("showsearch");    
    }
    
    public Boolean getDisabled_search(){
          return (Boolean)getAttributes().get("disabled_search");    
    }
    
    public Integer getSearch_rows(){
          // Integer cast, so the stored value must already be an Integer; a Long, or a String such
          // as "5", makes the cast throw rather than being converted.
          return (Integer)getAttributes().get("search_rows");    
    }
    
    public Integer getSearch_maxColumns(){
          // The same Integer rule as for search_rows applies to the column limit.
          return (Integer)getAttributes().get("search_maxColumns");    
    }        
        
    public Boolean getShowquery(){
          // Unlike the action pairs above, the query control has only a show flag and no disabled
          // counterpart.
          return (Boolean)getAttributes().get("showquery");    
    }

    public String getDeletepopupid(){
          // Popup ids are returned as the stored strings; this class does not look them up or
          // check that a matching component exists.
          return (String)getAttributes().get("deletepopupid");    
    }
    
    public String getSearchpopupid(){
          return (String)getAttributes().get("searchpopupid");    
    }

    public String getCreatepopupid(){
          return (String)getAttributes().get("createpopupid");    
    }

    public Boolean getCommitafterdelete() {
          // A plain Boolean cast, like the flags above; the delete handler in this class does not
          // read it.
          return (Boolean)getAttributes().get("commitafterdelete");    
    }
    
    public String getQuickqueryid() {
          return (String)getAttributes().get("quickqueryid");          
    }
          
    public Boolean getShowEditCommand() {
          // The edit command pair uses the mixed-case keys showEditCommand and
          // disabled_EditCommand, unlike the all-lowercase action keys above, so tag attributes
          // must match that casing.
          return (Boolean)getAttributes().get("showEditCommand");
    }        

    public Boolean getDisabled_EditCommand() {
          return (Boolean)getAttributes().get("disabled_EditCommand");    
    }        
    
    public String getTableFormId() {
        // A camel-case key, read as a String like the popup ids.
        return (String)getAttributes().get("tableFormId");    
    }
        
    public Boolean getRollbackAfterUnsuccessfulCommit() {
        // The key starts with a capital R, so it differs from the lower-camel property name of
        // this getter; an attribute set as rollbackAfterUnsuccessfulCommit is a separate map entry
        // and is not seen here.
        return (Boolean)getAttributes().get("RollbackAfterUnsuccessfulCommit");    
    }        

    public Boolean getDebug() {
        return (Boolean)getAttributes().get("debug");    
    }        

    // INFO: Event handlers
    
    public MethodExpression getBefore_create(){
          // Each hook getter returns the MethodExpression stored under its key, and the handle
          // method for the same event reads the hook through this getter.
          return (MethodExpression)getAttributes().get("before_create");  
    }
          
    public void setBefore_create(MethodExpression me){
          // Each setter writes the same key its getter reads, so renaming one string without the
          // other silently disconnects that hook.
          getAttributes().put("before_create", me);    
    }
  
    public MethodExpression getAfter_create(){
          return (MethodExpression)getAttributes().get("after_create");    
    }
          
    public void setAfter_create(MethodExpression me){
          getAttributes().put("after_create", me);
    }
  
    public MethodExpression getBefore_delete(){
          // Ten events (create, delete, update, commit, rollback, next, previous, first, last,
          // search) each have a before key and an after key, all with the same getter and setter
          // shape.
          return (MethodExpression)getAttributes().get("before_delete");
    }
          
    public void setBefore_delete(MethodExpression me){
          getAttributes().put("before_delete", me);
    }

    public MethodExpression getAfter_delete(){
          return (MethodExpression)getAttributes().get("after_delete");
    }
          
    public void setAfter_delete(MethodExpression me){
          getAttributes().put("after_delete", me);
    }

    public MethodExpression getBefore_update(){
          return (MethodExpression)getAttributes().get("before_update");
    }
          
    public void setBefore_update(MethodExpression me){
          getAttributes().put("before_update", me);
    }

    public MethodExpression getAfter_update(){
          return (MethodExpression)getAttributes().get("after_update");
    }
          
    public void setAfter_update(MethodExpression me){
          getAttributes().put("after_update", me);
    }

    public MethodExpression getBefore_commit(){
          return (MethodExpression)getAttributes().get("before_commit");
    }
          
    public void setBefore_commit(MethodExpression me){
          getAttributes().put("before_commit", me);
    }
          
    public MethodExpression getAfter_commit(){
          return (MethodExpression)getAttributes().get("after_commit");
    }
          
    public void setAfter_commit(MethodExpression me){
          getAttributes().put("after_commit", me);
    }

    public MethodExpression getBefore_rollback(){
          return (MethodExpression)getAttributes().get("before_rollback");
    }
          
    public void setBefore_rollback(MethodExpression me){
          getAttributes().put("before_rollback", me);
    }

    public MethodExpression getAfter_rollback(){
          return (MethodExpression)getAttributes().get("after_rollback");
    }
          
    public void setAfter_rollback(MethodExpression me){
          getAttributes().put("after_rollback", me);
    }
  
    public MethodExpression getBefore_next(){
          // Navigation hooks use before_ and after_ keys in the same way as the data hooks above.
          return (MethodExpression)getAttributes().get("before_next");
    }
          
    public void setBefore_next(MethodExpression me){
          getAttributes().put("before_next", me);
    }
      
    public MethodExpression getAfter_next(){
          return (MethodExpression)getAttributes().get("after_next");
    }
          
    public void setAfter_next(MethodExpression me){
          getAttributes().put("after_next", me);
    }
  
    public MethodExpression getBefore_previous(){
          return (MethodExpression)getAttributes().get("before_previous");
    }
          
    public void setBefore_previous(MethodExpression me){
          getAttributes().put("before_previous", me);
    }
      
    public MethodExpression getAfter_previous(){
          return (MethodExpression)getAttributes().get("after_previous");
    }
          
    public void setAfter_previous(MethodExpression me){
          getAttributes().put("after_previous", me);
    }

    public MethodExpression getBefore_first(){
          return (MethodExpression)getAttributes().get("before_first");
    }
          
    public void setBefore_first(MethodExpression me){
          getAttributes().put("before_first", me);
    }
      
    public MethodExpression getAfter_first(){
          return (MethodExpression)getAttributes().get("after_first");
    }
          
    public void setAfter_first(MethodExpression me){
          getAttributes().put("after_first", me);
    }
          
    public MethodExpression getBefore_last(){
          return (MethodExpression)getAttributes().get("before_last");
    }
          
    public void setBefore_last(MethodExpression me){
          getAttributes().put("before_last", me);
    }
      
    public MethodExpression getAfter_last(){
          return (MethodExpression)getAttributes().get("after_last");
    }
          
    public void setAfter_last(MethodExpression me){
          getAttributes().put("after_last", me);
    }
  
    public MethodExpression getBefore_search(){
          return (MethodExpression)getAttributes().get("before_search");
    }
          
    public void setBefore_search(MethodExpression me){
          getAttributes().put("before_search", me);
    }
    
    public MethodExpression getAfter_search(){
          return (MethodExpression)getAttributes().get("after_search");
    }
          
    public void setAfter_search(MethodExpression me){
          // after_search is the last hook key; adding an event means adding a getter, a setter and
          // a handle method that all use one key string.
          getAttributes().put("after_search", me);
    }
    
    // Events    
    
    public String handleBefore_create() {        
        // The Trinidad request context is looked up on each call rather than kept in a field,
        // because it belongs to the current request.
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        // The partial-update request comes before the hook check, so the toolbar is re-rendered in
        // a partial response even when no before_create expression is bound.
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_create();
        // A null here means no hook is bound; in that case no EL is evaluated.
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            // Invoked with an empty argument array, so the bound method must take no parameters;
            // its result is cast to String, so a non-String return value throws
            // ClassCastException, and any exception from the bound method propagates out of invoke
            // without being caught here.
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        // Null is returned both when no hook is bound and when the hook itself returns null, so
        // callers cannot tell these two cases apart.
        return null;
    }   

    /**
     * Follows the same sequence as handleBefore_create but uses the after_create key: request a
     * partial update, look up the hook, invoke it with no arguments, and return its outcome.
     */
    public String handleAfter_create() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_create();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * Only runs the before_delete hook and returns its outcome; this method neither deletes
     * anything nor skips a delete itself.
     */
    public String handleBefore_delete() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_delete();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    public String handleAfter_delete() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_delete();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    
    /**
     * The update hooks use the same notify, look up and invoke sequence, with no arguments passed
     * to the bound method.
     */
    public String handleBefore_update() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_update();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }       
    
    public String handleAfter_update() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_update();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }       
    
    /**
     * Returns the before_commit outcome unchanged; no commit is performed or blocked inside this
     * method.
     */
    public String handleBefore_commit() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_commit();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * The after_commit hook gets the same partial-update request and the same no-argument
     * invocation as every other handler.
     */
    public String handleAfter_commit() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_commit();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * Rollback hooks follow the identical pattern; the outcome string is passed back to the caller
     * without being inspected.
     */
    public String handleBefore_rollback() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_rollback();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * A partial update is still requested when no after_rollback hook exists, so the toolbar
     * refreshes after a rollback regardless.
     */
    public String handleAfter_rollback() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);        
        MethodExpression me = getAfter_rollback();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * The navigation handlers (next, previous, first, last) move no row themselves; each one only
     * runs the bound expression and returns its String result.
     */
    public String handleBefore_next() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_next();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    public String handleAfter_next() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_next();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
        
    /**
     * Same pattern for before_previous: the component is marked for re-rendering first, then the
     * optional hook runs.
     */
    public String handleBefore_previous() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_previous();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    public String handleAfter_previous() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_previous();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    /**
     * before_first runs in the current EL context taken from FacesContext, so it must be called
     * while a faces request is active.
     */
    public String handleBefore_first() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_first();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    public String handleAfter_first() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_first();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
        
    /**
     * The before_last hook follows the same rules: no parameters, and the result must be a String
     * or null.
     */
    public String handleBefore_last() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_last();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
    
    public String handleAfter_last() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_last();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }
        
    /**
     * The search handlers follow the same pattern; the search_rows and search_maxColumns settings
     * are not passed to the hook, which receives no arguments.
     */
    public String handleBefore_search() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getBefore_search();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }

    /**
     * The last handler, using after_search; like the others, it returns null when that key holds
     * no expression.
     */
    public String handleAfter_search() {
        RequestContext reqCtx = RequestContext.getCurrentInstance();
        reqCtx.partialUpdateNotify(this);
        MethodExpression me = getAfter_search();
        if (me != null){
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            ELContext elCtx = currentInstance.getELContext();
            String outcome = (String)me.invoke(elCtx, new Object[]{});
            return outcome;
        }
        return null;
    }        
}
