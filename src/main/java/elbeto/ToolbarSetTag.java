/*
 * Configures an ADF Faces declarative toolbar component from a JSP tag. The JSP container hands
 * each tag attribute to a setter, which only keeps the unevaluated expression in a field. The base
 * tag class later calls setProperties with the component's FacesBean. That method lets the
 * superclass apply its own attributes, then copies every field that is not null into the bean
 * under a fixed PropertyKey name. ValueExpressions go in as deferred bindings, while
 * MethodExpressions are stored as ordinary property values, and release clears every held
 * expression so a reused handler starts empty.
 */
package elbeto;

import javax.el.MethodExpression;
import javax.el.ValueExpression;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adfinternal.view.faces.taglib.region.RichDeclarativeComponentTag;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;

/**
 * The handler keeps no reference to the component it configures. Between the attribute setters and
 * setProperties its fields are the only copy of the expressions, and after setProperties the
 * FacesBean holds them.
 */
public class ToolbarSetTag extends RichDeclarativeComponentTag {
    
    /**
     * Supplies the context-relative path of the page that defines what the declarative component
     * renders. The leading slash makes it relative to the web application root, so moving or
     * renaming ToolbarSet.jspx means changing this string.
     */
    protected String getViewId() {
        return "/ToolbarSet.jspx";
    }

    /**
     * Returns a new ToolbarSetComponent on every call, so no component instance is shared between
     * tag occurrences; the return type requires it to be a RichDeclarativeComponent.
     */
    @Override
    protected RichDeclarativeComponent createComponent() {
        return (new ToolbarSetComponent());
    }

    /**
     * Setter names follow the JavaBeans pattern the JSP container uses to match tag attributes, so
     * this one receives the attribute written as iteratorname, and a setter and its attribute have
     * to be renamed together. Like every setter here, it stores the expression as given, with no
     * check and no evaluation. A malformed binding therefore shows up only when the expression is
     * later evaluated from the bean.
     */
    public void setIteratorname(ValueExpression iteratorname) {
        _iteratorname = iteratorname;
    }

    /**
     * Stored only: nothing in this handler evaluates lang or any other attribute, so its effect
     * comes from whatever reads the lang key on the bean.
     */
    public void setLang(ValueExpression lang) {
        _lang = lang;
    }
    public void setWarningChanged(ValueExpression warningChanged) {
        this._warningChanged = warningChanged;
    }
    /**
     * The expression object is kept, not its current value, so a binding to a bean property is
     * read again whenever it is evaluated instead of being fixed at the moment the tag ran.
     */
    public void setPartialsubmit(ValueExpression partialsubmit) {
        this._partialsubmit = partialsubmit;
    }

    /**
     * The first, last, previous, next, create, delete, commit, rollback, refresh and search
     * actions each come as a show attribute plus a disabled_ attribute. The two are kept in
     * separate fields and keys, so either can be bound while the other is left out.
     */
    public void setShowfirst(ValueExpression showfirst) {
        _showfirst = showfirst;
    }

    public void setDisabled_first(ValueExpression disabled_first) {
        _disabled_first = disabled_first;
    }

    public void setShowlast(ValueExpression showlast) {
        _showlast = showlast;
    }

    public void setDisabled_last(ValueExpression disabled_last) {
        _disabled_last = disabled_last;
    }

    public void setShowprevious(ValueExpression showprevious) {
        _showprevious = showprevious;
    }

    public void setDisabled_previous(ValueExpression disabled_previous) {
        _disabled_previous = disabled_previous;
    }

    public void setShownext(ValueExpression shownext) {
        _shownext = shownext;
    }

    public void setDisabled_next(ValueExpression disabled_next) {
        _disabled_next = disabled_next;
    }

    public void setShowcreate(ValueExpression showcreate) {
        _showcreate = showcreate;
    }

    public void setDisabled_create(ValueExpression disabled_create) {
        _disabled_create = disabled_create;
    }

    public void setShowdelete(ValueExpression showdelete) {
        _showdelete = showdelete;
    }

    public void setDisabled_delete(ValueExpression disabled_delete) {
        _disabled_delete = disabled_delete;
    }

    public void setShowcommit(ValueExpression showcommit) {
        _showcommit = showcommit;
    }

    public void setDisabled_commit(ValueExpression disabled_commit) {
        _disabled_commit = disabled_commit;
    }

    public void setShowrollback(ValueExpression showrollback) {
        _showrollback = showrollback;
    }

    public void setDisabled_rollback(ValueExpression disabled_rollback) {
        _disabled_rollback = disabled_rollback;
    }

    public void setShowrefresh(ValueExpression showrefresh) {
        _showrefresh = showrefresh;
    }

    public void setDisabled_refresh(ValueExpression disabled_refresh) {
        _disabled_refresh = disabled_refresh;
    }

    public void setShowsearch(ValueExpression showsearch) {
        _showsearch = showsearch;
    }

    public void setDisabled_search(ValueExpression disabled_search) {
        this._disabled_search = disabled_search;
    }

    /**
     * search_rows and search_maxColumns are held as plain expressions, and nothing here checks
     * their type or range, so a non-numeric value is not caught in this class.
     */
    public void setSearch_rows(ValueExpression search_rows) {
        _search_rows = search_rows;
    }

    public void setSearch_maxColumns(ValueExpression search_maxColumns) {
        _search_maxColumns = search_maxColumns;
    }

    /**
     * showquery has no disabled_ partner in this tag, unlike the action pairs above.
     */
    public void setShowquery(ValueExpression showquery) {
        _showquery = showquery;
    }

    /**
     * The popup and quick query ids are stored as expressions. This class never resolves them, so
     * an id that matches no component is not detected here.
     */
    public void setDeletepopupid(ValueExpression deletepopupid) {
        _deletepopupid = deletepopupid;
    }

    public void setSearchpopupid(ValueExpression searchpopupid) {
        _searchpopupid = searchpopupid;
    }

    public void setCreatepopupid(ValueExpression createpopupid) {
        this._createpopupid = createpopupid;
    }

    /**
     * commitafterdelete is a binding separate from showdelete and showcommit, and setting one
     * implies nothing about the others in this handler.
     */
    public void setCommitafterdelete(ValueExpression commitafterdelete) {
        this._commitafterdelete = commitafterdelete;
    }


    public void setQuickqueryid(ValueExpression quickqueryid) {
        this._quickqueryid = quickqueryid;
    }

    /**
     * The EditCommand pair uses mixed case in its setters and in its property names,
     * showEditCommand and disabled_EditCommand. Those spellings have to be kept exactly, because
     * property names are plain strings compared with case.
     */
    public void setShowEditCommand(ValueExpression showEditCommand) {
        this._showEditCommand = showEditCommand;
    }

    public void setDisabled_EditCommand(ValueExpression disabled_EditCommand) {
        this._disabled_EditCommand = disabled_EditCommand;
    }

    public void setTableFormId(ValueExpression tableFormId) {
        this._tableFormId = tableFormId;
    }

    /**
     * The property key for this attribute keeps the capital R of RollbackAfterUnsuccessfulCommit,
     * unlike the other keys here.
     */
    public void setRollbackAfterUnsuccessfulCommit(ValueExpression RollbackAfterUnsuccessfulCommit) {
        this._RollbackAfterUnsuccessfulCommit = RollbackAfterUnsuccessfulCommit;
    }

    /**
     * debug is forwarded as a binding like the rest, and this handler changes none of its own
     * behavior based on it.
     */
    public void setDebug(ValueExpression debug) {
        this._debug = debug;
    }
    
    /**
     * The before_ and after_ hooks take MethodExpressions, so the attribute is a method binding
     * rather than a value. This handler stores each one and never invokes it, which leaves the
     * call to whatever reads the matching key.
     */
    public void setBefore_create(MethodExpression before_create) {
        this._before_create = before_create;
    }

    public void setAfter_create(MethodExpression after_create) {
        this._after_create = after_create;
    }

    public void setBefore_delete(MethodExpression before_delete) {
        this._before_delete = before_delete;
    }

    public void setAfter_delete(MethodExpression after_delete) {
        this._after_delete = after_delete;
    }

    /**
     * The update hooks have no matching show or disabled attribute in this tag, and they are
     * carried only as method bindings.
     */
    public void setBefore_update(MethodExpression before_update) {
        this._before_update = before_update;
    }

    public void setAfter_update(MethodExpression after_update) {
        this._after_update = after_update;
    }

    public void setBefore_commit(MethodExpression before_commit) {
        this._before_commit = before_commit;
    }
    
    public void setAfter_commit(MethodExpression after_commit) {
        this._after_commit = after_commit;
    }
    
    public void setBefore_rollback(MethodExpression before_rollback) {
        this._before_rollback = before_rollback;
    }
    
    public void setAfter_rollback(MethodExpression after_rollback) {
        this._after_rollback = after_rollback;
    }
    
    /**
     * Navigation hooks for next, previous, first and last are held the same way as the data hooks.
     * Each before_/after_ pair is independent here, so binding only the after_ half is accepted.
     */
    public void setBefore_next(MethodExpression before_next) {
        this._before_next = before_next;
    }
    
    public void setAfter_next(MethodExpression after_next) {
        this._after_next = after_next;
    }
    
    public void setBefore_previous(MethodExpression before_previous) {
        this._before_previous = before_previous;
    }
    
    public void setAfter_previous(MethodExpression after_previous) {
        this._after_previous = after_previous;
    }
    
    public void setBefore_first(MethodExpression before_first) {
        this._before_first = before_first;
    }
    
    public void setAfter_first(MethodExpression after_first) {
        this._after_first = after_first;
    }
    
    public void setBefore_last(MethodExpression before_last) {
        this._before_last = before_last;
    }
    
    public void setAfter_last(MethodExpression after_last) {
        this._after_last = after_last;
    }
    
    /**
     * The search hooks are the last method bindings. They relate to showsearch and disabled_search
     * only by name, since this class links them in no other way.
     */
    public void setBefore_search(MethodExpression before_search) {
        this._before_search = before_search;
    }
    
    public void setAfter_search(MethodExpression after_search) {
        this._after_search = after_search;
    }
    
    /**
     * Copies the held expressions onto the component's bean, one key per attribute, in blocks that
     * do not depend on each other. Adding an attribute takes a field, a setter, a key, a block
     * here and a line in release. Without the block the attribute is silently dropped, and without
     * the release line it can carry over into a reused handler.
     */
    protected void setProperties(FacesBean facesBean) {
        // The superclass applies the attributes it manages first. The toolbar keys are written
        // afterward, so if a key were shared, the value set here would be the one left on the
        // bean.
        super.setProperties(facesBean);
        // The null check skips attributes absent from the tag, so nothing is written for their
        // keys. For example, a tag carrying only iteratorname and showfirst makes exactly two
        // setValueExpression calls below and no setProperty calls.
        if (_iteratorname != null) {
            facesBean.setValueExpression(_ITERATORNAME_KEY, _iteratorname);
        }
        
        if (_lang != null) {
            facesBean.setValueExpression(_LANG_KEY, _lang);
        }

        if (_warningChanged != null) {
            facesBean.setValueExpression(_WARNINGCHANGED_KEY, _warningChanged);
        }

        if (_partialsubmit != null) {
            facesBean.setValueExpression(_PARTIALSUBMIT_KEY, _partialsubmit);
        }
        
        // setValueExpression stores the binding itself, so the show and disabled flags are
        // evaluated when read from the bean rather than here.
        if (_showfirst != null) {
            facesBean.setValueExpression(_SHOWFIRST_KEY, _showfirst);
        }
        
        if (_disabled_first != null) {
            facesBean.setValueExpression(_DISABLED_FIRST_KEY, _disabled_first);
        }

        if (_showlast != null) {
            facesBean.setValueExpression(_SHOWLAST_KEY, _showlast);
        }
        
        if (_disabled_last != null) {
            facesBean.setValueExpression(_DISABLED_LAST_KEY, _disabled_last);
        }

        if (_showprevious != null) {
            facesBean.setValueExpression(_SHOWPREVIOUS_KEY, _showprevious);
        }
        
        if (_disabled_previous != null) {
            facesBean.setValueExpression(_DISABLED_PREVIOUS_KEY, _disabled_previous);
        }

        if (_shownext != null) {
            facesBean.setValueExpression(_SHOWNEXT_KEY, _shownext);
        }
        
        if (_disabled_next != null) {
            facesBean.setValueExpression(_DISABLED_NEXT_KEY, _disabled_next);
        }

        if (_showcreate != null) {
            facesBean.setValueExpression(_SHOWCREATE_KEY, _showcreate);
        }
        
        if (_disabled_create != null) {
            facesBean.setValueExpression(_DISABLED_CREATE_KEY, _disabled_create);
        }

        if (_showdelete != null) {
            facesBean.setValueExpression(_SHOWDELETE_KEY, _showdelete);
        }
        
        if (_disabled_delete != null) {
            facesBean.setValueExpression(_DISABLED_DELETE_KEY, _disabled_delete);
        }

        if (_showcommit != null) {
            facesBean.setValueExpression(_SHOWCOMMIT_KEY, _showcommit);
        }
        
        if (_disabled_commit != null) {
            facesBean.setValueExpression(_DISABLED_COMMIT_KEY, _disabled_commit);
        }

        if (_showrollback != null) {
            facesBean.setValueExpression(_SHOWROLLBACK_KEY, _showrollback);
        }
        
        if (_disabled_rollback != null) {
            facesBean.setValueExpression(_DISABLED_ROLLBACK_KEY, _disabled_rollback);
        }

        if (_showrefresh != null) {
            facesBean.setValueExpression(_SHOWREFRESH_KEY, _showrefresh);
        }
        
        if (_disabled_refresh != null) {
            facesBean.setValueExpression(_DISABLED_REFRESH_KEY, _disabled_refresh);
        }

        if (_showsearch != null) {
            facesBean.setValueExpression(_SHOWSEARCH_KEY, _showsearch);
        }
        
        if (_disabled_search != null) {
            facesBean.setValueExpression(_DISABLED_SEARCH_KEY, _disabled_search);
        }

        // The search sizing values reach the bean as unevaluated expressions, so any conversion to
        // a number happens only when they are read there.
        if (_search_rows != null) {
            facesBean.setValueExpression(_SEARCH_ROWS_KEY, _search_rows);
        }

        if (_search_maxColumns != null) {
            facesBean.setValueExpression(_SEARCH_MAXCOLUMNS_KEY, _search_maxColumns);
        }

        if (_showquery != null) {
            facesBean.setValueExpression(_SHOWQUERY_KEY, _showquery);
        }
        
        // Popup and query ids take the same path, and an empty or wrong id passes through
        // unchanged.
        if (_deletepopupid != null) {
            facesBean.setValueExpression(_DELETEPOPUPID_KEY, _deletepopupid);
        }
        
        if (_searchpopupid != null) {
            facesBean.setValueExpression(_SEARCHPOPUPID_KEY, _searchpopupid);
        }
        
        if (_createpopupid != null) {
            facesBean.setValueExpression(_CREATEPOPUPID_KEY, _createpopupid);
        }

        if (_commitafterdelete != null) {
            facesBean.setValueExpression(_COMMITAFTERDELETE_KEY, _commitafterdelete);
        }
        
        if (_quickqueryid != null) {
            facesBean.setValueExpression(_QUICKQUERYID_KEY, _quickqueryid);
        }

        if (_showEditCommand != null) {
            facesBean.setValueExpression(_SHOWEDITCOMMAND_KEY, _showEditCommand);
        }

        if (_disabled_EditCommand != null) {
            facesBean.setValueExpression(_DISABLED_EDITCOMMAND_KEY, _disabled_EditCommand);
        }

        if (_tableFormId != null) {
            facesBean.setValueExpression(_TABLEFORMID_KEY, _tableFormId);
        }

        // This key carries the capital R, so a reader of this property has to ask for
        // RollbackAfterUnsuccessfulCommit letter for letter.
        if (_RollbackAfterUnsuccessfulCommit != null) {
            facesBean.setValueExpression(_ROLLBACKAFTERUNSUCCESSFULCOMMIT_KEY, _RollbackAfterUnsuccessfulCommit);
        }

        if (_debug != null) {
            facesBean.setValueExpression(_DEBUG_KEY, _debug);
        }


        // Method bindings use setProperty instead of setValueExpression. The MethodExpression
        // object itself becomes the property value, so reading before_create back yields the
        // expression to invoke, not the result of evaluating it.
        if (_before_create != null) {
            facesBean.setProperty(_BEFORE_CREATE_KEY, _before_create);
        }

        if (_after_create != null) {
            facesBean.setProperty(_AFTER_CREATE_KEY, _after_create);
        }

        if (_before_delete != null) {
            facesBean.setProperty(_BEFORE_DELETE_KEY, _before_delete);
        }

        if (_after_delete != null) {
            facesBean.setProperty(_AFTER_DELETE_KEY, _after_delete);
        }
        
        // The update hooks are stored even though this tag has no update button attributes; they
        // depend only on their own fields being set.
        if (_before_update != null) {
            facesBean.setProperty(_BEFORE_UPDATE_KEY, _before_update);
        }

        if (_after_update != null) {
            facesBean.setProperty(_AFTER_UPDATE_KEY, _after_update);
        }
        
        if (_before_commit != null) {
            facesBean.setProperty(_BEFORE_COMMIT_KEY, _before_commit);
        }

        if (_after_commit != null) {
            facesBean.setProperty(_AFTER_COMMIT_KEY, _after_commit);
        }
        
        if (_before_rollback != null) {
            facesBean.setProperty(_BEFORE_ROLLBACK_KEY, _before_rollback);
        }

        if (_after_rollback != null) {
            facesBean.setProperty(_AFTER_ROLLBACK_KEY, _after_rollback);
        }

        // Navigation hooks follow the same rule: one setProperty call per non-null expression,
        // under the key with the matching before_ or after_ name.
        if (_before_next != null) {
            facesBean.setProperty(_BEFORE_NEXT_KEY, _before_next);
        }

        if (_after_next != null) {
            facesBean.setProperty(_AFTER_NEXT_KEY, _after_next);
        }

        if (_before_previous != null) {
            facesBean.setProperty(_BEFORE_PREVIOUS_KEY, _before_previous);
        }

        if (_after_previous != null) {
            facesBean.setProperty(_AFTER_PREVIOUS_KEY, _after_previous);
        }
        
        if (_before_first != null) {
            facesBean.setProperty(_BEFORE_FIRST_KEY, _before_first);
        }

        if (_after_first != null) {
            facesBean.setProperty(_AFTER_FIRST_KEY, _after_first);
        }

        if (_before_last != null) {
            facesBean.setProperty(_BEFORE_LAST_KEY, _before_last);
        }

        if (_after_last != null) {
            facesBean.setProperty(_AFTER_LAST_KEY, _after_last);
        }

        if (_before_search != null) {
            facesBean.setProperty(_BEFORE_SEARCH_KEY, _before_search);
        }

        // after_search is the last copy. Any attribute added to the tag needs its own block before
        // the method ends, or it never reaches the bean.
        if (_after_search != null) {
            facesBean.setProperty(_AFTER_SEARCH_KEY, _after_search);
        }


    }
    
    /**
     * A JSP container may reuse one handler for several tag occurrences. Clearing every field here
     * means a later use that omits an attribute skips it in setProperties instead of carrying over
     * the earlier tag's expression. super.release runs first so the base class clears its own
     * state as well.
     */
    public void release() {
        super.release();
        // The value bindings are cleared in the same order as the fields are declared, which makes
        // a missing line easy to spot against the field list.
        _iteratorname = null;
        _lang = null;
        _warningChanged = null;
        _partialsubmit = null;
        _showfirst = null;
        _disabled_first = null;
        _showlast = null;
        _disabled_last = null;
        _showprevious = null;
        _disabled_previous = null;
        _shownext = null;
        _disabled_next = null;
        _showcreate = null;
        _disabled_create = null;
        _showdelete = null;
        _disabled_delete = null;
        _showcommit = null;
        _disabled_commit = null;
        _showrollback = null;
        _disabled_rollback = null;
        _showrefresh = null;
        _disabled_refresh = null;
        _showsearch = null;
        _disabled_search = null;
        _search_rows = null;
        _search_maxColumns = null;
        _showquery = null;
        _deletepopupid = null;
        _searchpopupid = null;
        _createpopupid = null;
        _commitafterdelete=null;
        _quickqueryid = null;
        _showEditCommand = null;
        _disabled_EditCommand = null;
        _tableFormId = null;
        _RollbackAfterUnsuccessfulCommit = null;
        _debug = null;
        // Method bindings are cleared too. A stale MethodExpression left here would be stored
        // again by setProperty on the next use whenever that tag did not set the attribute itself.
        _before_create = null;
        _after_create = null;
        _before_delete = null;
        _after_delete = null;
        _before_update = null;
        _after_update = null;
        _before_commit = null;
        _after_commit = null;
        _before_rollback = null;
        _after_rollback = null;
        _before_next = null;
        _after_next = null;
        _before_previous = null;
        _after_previous = null;
        _before_first = null;
        _after_first = null;
        _before_last = null;
        _after_last = null;
        _before_search = null;
        _after_search = null;
    }
    
    /**
     * Each field holds one tag attribute's raw expression from its setter until setProperties;
     * null means the attribute was absent or the handler was released.
     */
    private ValueExpression _iteratorname;
    private ValueExpression _lang;
    private ValueExpression _warningChanged;
    private ValueExpression _partialsubmit;
    private ValueExpression _showfirst;
    private ValueExpression _disabled_first;
    private ValueExpression _showlast;
    private ValueExpression _disabled_last;
    private ValueExpression _showprevious;
    private ValueExpression _disabled_previous;
    private ValueExpression _shownext;
    private ValueExpression _disabled_next;
    private ValueExpression _showcreate;
    private ValueExpression _disabled_create;
    private ValueExpression _showdelete;
    private ValueExpression _disabled_delete;
    private ValueExpression _showcommit;
    private ValueExpression _disabled_commit;
    private ValueExpression _showrollback;
    private ValueExpression _disabled_rollback;
    private ValueExpression _showrefresh;
    private ValueExpression _disabled_refresh;
    private ValueExpression _showsearch;
    private ValueExpression _disabled_search;
    private ValueExpression _search_rows;
    private ValueExpression _search_maxColumns;
    private ValueExpression _showquery;
    private ValueExpression _deletepopupid;
    private ValueExpression _searchpopupid;
    private ValueExpression _createpopupid;
    private ValueExpression _commitafterdelete;
    private ValueExpression _quickqueryid;
    private ValueExpression _showEditCommand;
    private ValueExpression _disabled_EditCommand;
    private ValueExpression _tableFormId;
    private ValueExpression _RollbackAfterUnsuccessfulCommit;
    private ValueExpression _debug;
    /**
     * The method binding fields follow the same null rule, but setProperties writes them with
     * setProperty, not setValueExpression.
     */
    private MethodExpression _before_create;
    private MethodExpression _after_create;
    private MethodExpression _before_delete;
    private MethodExpression _after_delete;
    private MethodExpression _before_update;
    private MethodExpression _after_update;
    private MethodExpression _before_commit;
    private MethodExpression _after_commit;
    private MethodExpression _before_rollback;
    private MethodExpression _after_rollback;
    private MethodExpression _before_next;
    private MethodExpression _after_next;
    private MethodExpression _before_previous;
    private MethodExpression _after_previous;
    private MethodExpression _before_first;
    private MethodExpression _after_first;
    private MethodExpression _before_last;
    private MethodExpression _after_last;
    private MethodExpression _before_search;
    private MethodExpression _after_search;
    
    /**
     * Keys are static, so they are built once when the class loads and shared by every handler.
     * createPropertyKey takes only the name, and that string is the property name the expression
     * is stored under on the bean.
     */
    private static final PropertyKey _ITERATORNAME_KEY = 
        PropertyKey.createPropertyKey("iteratorname");
    private static final PropertyKey _LANG_KEY = 
        PropertyKey.createPropertyKey("lang");
    private static final PropertyKey _WARNINGCHANGED_KEY = 
        PropertyKey.createPropertyKey("warningChanged");
    private static final PropertyKey _PARTIALSUBMIT_KEY = 
        PropertyKey.createPropertyKey("partialsubmit");
    private static final PropertyKey _SHOWFIRST_KEY = 
        PropertyKey.createPropertyKey("showfirst");
    private static final PropertyKey _DISABLED_FIRST_KEY = 
        PropertyKey.createPropertyKey("disabled_first");
    private static final PropertyKey _SHOWLAST_KEY = 
        PropertyKey.createPropertyKey("showlast");
    private static final PropertyKey _DISABLED_LAST_KEY = 
        PropertyKey.createPropertyKey("disabled_last");
    private static final PropertyKey _SHOWPREVIOUS_KEY = 
        PropertyKey.createPropertyKey("showprevious");
    private static final PropertyKey _DISABLED_PREVIOUS_KEY = 
        PropertyKey.createPropertyKey("disabled_previous");
    private static final PropertyKey _SHOWNEXT_KEY = 
        PropertyKey.createPropertyKey("shownext");
    private static final PropertyKey _DISABLED_NEXT_KEY = 
        PropertyKey.createPropertyKey("disabled_next");
    private static final PropertyKey _SHOWCREATE_KEY = 
        PropertyKey.createPropertyKey("showcreate");
    private static final PropertyKey _DISABLED_CREATE_KEY = 
        PropertyKey.createPropertyKey("disabled_create");
    private static final PropertyKey _SHOWDELETE_KEY = 
        PropertyKey.createPropertyKey("showdelete");
    private static final PropertyKey _DISABLED_DELETE_KEY = 
        PropertyKey.createPropertyKey("disabled_delete");
    private static final PropertyKey _SHOWCOMMIT_KEY = 
        PropertyKey.createPropertyKey("showcommit");
    private static final PropertyKey _DISABLED_COMMIT_KEY = 
        PropertyKey.createPropertyKey("disabled_commit");
    private static final PropertyKey _SHOWROLLBACK_KEY = 
        PropertyKey.createPropertyKey("showrollback");
    private static final PropertyKey _DISABLED_ROLLBACK_KEY = 
        PropertyKey.createPropertyKey("disabled_rollback");
    private static final PropertyKey _SHOWREFRESH_KEY = 
        PropertyKey.createPropertyKey("showrefresh");
    private static final PropertyKey _DISABLED_REFRESH_KEY = 
        PropertyKey.createPropertyKey("disabled_refresh");
    private static final PropertyKey _SHOWSEARCH_KEY = 
        PropertyKey.createPropertyKey("showsearch");
    private static final PropertyKey _DISABLED_SEARCH_KEY = 
        PropertyKey.createPropertyKey("disabled_search");
    /**
     * The search sizing keys use an underscore and mixed case exactly as written, and a different
     * spelling would store the value under another property.
     */
    private static final PropertyKey _SEARCH_ROWS_KEY =
        PropertyKey.createPropertyKey("search_rows");
    private static final PropertyKey _SEARCH_MAXCOLUMNS_KEY =
        PropertyKey.createPropertyKey("search_maxColumns");
    private static final PropertyKey _SHOWQUERY_KEY = 
        PropertyKey.createPropertyKey("showquery");
    private static final PropertyKey _DELETEPOPUPID_KEY =
        PropertyKey.createPropertyKey("deletepopupid");
    private static final PropertyKey _SEARCHPOPUPID_KEY =
        PropertyKey.createPropertyKey("searchpopupid");
    private static final PropertyKey _CREATEPOPUPID_KEY =
        PropertyKey.createPropertyKey("createpopupid");
    private static final PropertyKey _COMMITAFTERDELETE_KEY = 
        PropertyKey.createPropertyKey("commitafterdelete");
    private static final PropertyKey _QUICKQUERYID_KEY = 
        PropertyKey.createPropertyKey("quickqueryid");
    private static final PropertyKey _SHOWEDITCOMMAND_KEY = 
        PropertyKey.createPropertyKey("showEditCommand");
    private static final PropertyKey _DISABLED_EDITCOMMAND_KEY = 
        PropertyKey.createPropertyKey("disabled_EditCommand");
    private static final PropertyKey _TABLEFORMID_KEY = 
        PropertyKey.createPropertyKey("tableFormId");
    /**
     * This is the only key here that starts with a capital letter, so it has to match its reader
     * letter for letter.
     */
    private static final PropertyKey _ROLLBACKAFTERUNSUCCESSFULCOMMIT_KEY = 
        PropertyKey.createPropertyKey("RollbackAfterUnsuccessfulCommit");
    private static final PropertyKey _DEBUG_KEY = 
        PropertyKey.createPropertyKey("debug");
    /**
     * Hook keys use the before_ and after_ prefixes, which setProperties pairs with the
     * MethodExpression fields of the same names.
     */
    private static final PropertyKey _BEFORE_CREATE_KEY = 
        PropertyKey.createPropertyKey("before_create");
    private static final PropertyKey _AFTER_CREATE_KEY = 
        PropertyKey.createPropertyKey("after_create");
    private static final PropertyKey _BEFORE_DELETE_KEY = 
        PropertyKey.createPropertyKey("before_delete");
    private static final PropertyKey _AFTER_DELETE_KEY = 
        PropertyKey.createPropertyKey("after_delete");
    private static final PropertyKey _BEFORE_UPDATE_KEY = 
        PropertyKey.createPropertyKey("before_update");
    private static final PropertyKey _AFTER_UPDATE_KEY = 
        PropertyKey.createPropertyKey("after_update");
    private static final PropertyKey _BEFORE_COMMIT_KEY = 
        PropertyKey.createPropertyKey("before_commit");
    private static final PropertyKey _AFTER_COMMIT_KEY = 
        PropertyKey.createPropertyKey("after_commit");
    private static final PropertyKey _BEFORE_ROLLBACK_KEY = 
        PropertyKey.createPropertyKey("before_rollback");
    private static final PropertyKey _AFTER_ROLLBACK_KEY = 
        PropertyKey.createPropertyKey("after_rollback");
    private static final PropertyKey _BEFORE_NEXT_KEY = 
        PropertyKey.createPropertyKey("before_next");
    private static final PropertyKey _AFTER_NEXT_KEY = 
        PropertyKey.createPropertyKey("after_next");
    private static final PropertyKey _BEFORE_PREVIOUS_KEY = 
        PropertyKey.createPropertyKey("before_previous");
    private static final PropertyKey _AFTER_PREVIOUS_KEY = 
        PropertyKey.createPropertyKey("after_previous");
    private static final PropertyKey _BEFORE_FIRST_KEY = 
        PropertyKey.createPropertyKey("before_first");
    private static final PropertyKey _AFTER_FIRST_KEY = 
        PropertyKey.createPropertyKey("after_first");
    private static final PropertyKey _BEFORE_LAST_KEY = 
        PropertyKey.createPropertyKey("before_last");
    private static final PropertyKey _AFTER_LAST_KEY = 
        PropertyKey.createPropertyKey("after_last");
    private static final PropertyKey _BEFORE_SEARCH_KEY = 
        PropertyKey.createPropertyKey("before_search");
    /**
     * after_search closes the key list. A new attribute's key belongs here, alongside its field
     * and its block in setProperties.
     */
    private static final PropertyKey _AFTER_SEARCH_KEY = 
        PropertyKey.createPropertyKey("after_search");
}
