/*
 * Builds one JSF request in a mock container and replays a page's toolbar clicks against it,
 * printing a line of state after each. The constructor starts the request, fills the view object
 * with the given rows, and puts its iterator into the page's bindings under the iteratorname
 * attribute. It then sets the tag's attributes, typed by the tag library descriptor, and lets the
 * tag fill the new component. click calls a component method by reflection, and describe reads
 * back the row, transaction, managedBean1, hooks, scripts and messages. The render kit and Hooks
 * fill shared lists that each click clears, and close must end the run.
 */
package elbeto;

import elbeto.base.TemplateViewObject;
import elbeto.component.backbean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.FactoryFinder;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.render.RenderKitFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.adfinternal.view.faces.model.binding.FacesCtrlSearchBinding;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;

import org.apache.myfaces.test.mock.MockApplication12;
import org.apache.myfaces.test.mock.MockRenderKit;
import org.apache.myfaces.test.mock.MockedJsfTestContainer;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidadinternal.context.RequestContextFactoryImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Puts the toolbar on a page outside a server and clicks its buttons. It does the host's part and
 * no more: a JSF request, backing bean scope from META-INF/adfc-config.xml, a TemplateViewObject
 * with a Name column in the page's bindings, the tag typed by META-INF/toolbar.tld, and the user.
 *
 * Arguments: rows=A,B,C for the rows; name=value for each attribute of the tag (hooks as
 * #{hooks.allow}, #{hooks.deny}, #{hooks.end} or #{hooks.fail}); then the clicks, each the name of
 * a component method, or set:VALUE to type VALUE into the current row's Name.
 */
public class ToolbarExample
{
    /**
     * ScriptRenderKit.addScript appends here; click clears it first, so after a click it holds
     * only the scripts that click asked for.
     */
    public final List<String> scripts = new ArrayList<String>();
    /**
     * Hook method names in call order, for example [allow, end] when a before hook and then an
     * after hook ran.
     */
    public final List<String> hookCalls = new ArrayList<String>();
    public final ApplicationModuleImpl am = new ApplicationModuleImpl();
    public final TemplateViewObject vo = new TemplateViewObject();
    public final ToolbarSetTag tag = new ToolbarSetTag();
    /**
     * Published to EL as "bindings", so JSFUtils.getViewFromIterator("It") reads the
     * DCIteratorBinding stored here under "It".
     */
    public final Map<String, Object> bindings = new HashMap<String, Object>();
    public final backbean managedBean1;
    public final ToolbarSetComponent toolbar;
    /**
     * Arguments classed as clicks, kept in the order given; main replays them one by one.
     */
    public final List<String> clicks = new ArrayList<String>();
    /**
     * The render kit registered under the HTML basic id is a ScriptRenderKit, which implements
     * ExtendedRenderKitService, so popup scripts end up in scripts instead of page output.
     */
    private final MockedJsfTestContainer container = new MockedJsfTestContainer() {
        @Override
        protected void setUpRenderKit() {
            renderKit = new ScriptRenderKit();
            ((RenderKitFactory)FactoryFinder.getFactory(FactoryFinder.RENDER_KIT_FACTORY))
                .addRenderKit(RenderKitFactory.HTML_BASIC_RENDER_KIT, renderKit);
        }
    };
    /**
     * How many Faces messages describe has already printed in this request; later calls print only
     * those past this count.
     */
    private int messagesSeen;

    public ToolbarExample(String... args) throws Exception {
        // setUp must come before startRequest, which is what makes getFacesContext return a
        // context.
        container.setUp();
        container.startRequest();
        FacesContext fc = container.getFacesContext();
        ((MockApplication12)fc.getApplication()).setExpressionFactory(new com.sun.el.ExpressionFactoryImpl());
        // Makes a Trinidad RequestContext current for this request; close releases it.
        new RequestContextFactoryImpl().createContext(fc.getExternalContext());
        Map<String, Object> request = fc.getExternalContext().getRequestMap();

        Map<String, Object> backingBeanScope = new HashMap<String, Object>();
        NodeList beans = parse("META-INF/adfc-config.xml").getElementsByTagName("managed-bean");
        for (int i = 0; i < beans.getLength(); i++) {
            Element bean = (Element)beans.item(i);
            // Only managed beans of backingBean scope are built, each through its no-argument
            // constructor. text returns "" for a missing element, so a bean with no scope is
            // skipped rather than failing.
            if (text(bean, "managed-bean-scope").equals("backingBean"))
                backingBeanScope.put(text(bean, "managed-bean-name"),
                                     Class.forName(text(bean, "managed-bean-class")).newInstance());
        }
        // The EL path "backingBeanScope.managedBean1.msg" resolves through this map.
        request.put("backingBeanScope", backingBeanScope);
        managedBean1 = (backbean)backingBeanScope.get("managedBean1");
        // A hook attribute such as #{hooks.deny} resolves to this Hooks instance.
        request.put("hooks", new Hooks());
        request.put("bindings", bindings);

        Map<String, String> attributes = new HashMap<String, String>();
        String rows = "";
        for (String arg : args) {
            int eq = arg.indexOf('=');
            // An argument is a click if it starts with set: or has no '=', so "set:a=b" is a
            // click. Otherwise it splits at the first '=', so "before_next=#{a==b}" keeps the
            // value "#{a==b}", and a repeated name keeps its last value.
            if (arg.startsWith("set:") || eq < 0)
                clicks.add(arg);
            else if (arg.startsWith("rows="))
                rows = arg.substring(eq + 1);
            else
                attributes.put(arg.substring(0, eq), arg.substring(eq + 1));
        }

        vo.addAttribute("Name");
        am.addViewObject(vo);
        // The empty check matters: "".split(",") would give one row named "".
        List<String> names = rows.isEmpty() ? new ArrayList<String>() : Arrays.asList(rows.split(","));
        // Rows are inserted last to first, so for rows=A,B,C the view ends in the order A,B,C that
        // the tests expect.
        for (int i = names.size() - 1; i >= 0; i--) {
            Row row = vo.createRow();
            vo.insertRow(row);
            row.setAttribute("Name", names.get(i));
        }
        // Committing the rows makes them the saved state, so the run starts clean and a rollback
        // returns to A,B,C.
        am.getTransaction().commit();
        // Re-running the query leaves the first row current, index 0.
        vo.executeQuery();
        DCIteratorBinding iterator = new DCIteratorBinding(vo);
        bindings.put(attributes.get("iteratorname"), iterator);
        // The search binding shares the same iterator, so its processQuery re-runs the query of
        // vo. The toString overrides only give printable names.
        if (attributes.containsKey("quickqueryid"))
            bindings.put(attributes.get("quickqueryid"), new FacesCtrlSearchBinding(iterator, new QueryModel() {
                public String toString() { return "query model"; }
            }, new QueryDescriptor() {
                public String toString() { return "quick query descriptor"; }
            }));

        // The attributes must be on the tag before setProperties copies them into the component's
        // FacesBean.
        setAttributes(attributes);
        toolbar = (ToolbarSetComponent)tag.createComponent();
        tag.setProperties(toolbar.getFacesBean());
        // release clears the tag, so a later setProperties on another component adds nothing from
        // this use.
        tag.release();
    }

    /** Sets each attribute through the tag's setter, typed as the tag library descriptor says. */
    private void setAttributes(Map<String, String> attributes) throws Exception {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExpressionFactory ef = fc.getApplication().getExpressionFactory();
        ELContext el = fc.getELContext();
        // Walks every attribute the descriptor declares, in descriptor order.
        NodeList declared = parse("META-INF/toolbar.tld").getElementsByTagName("attribute");
        for (int i = 0; i < declared.getLength(); i++) {
            Element attribute = (Element)declared.item(i);
            String name = text(attribute, "name");
            // Removing each declared name leaves only undeclared ones, which the check at the end
            // refuses.
            String value = attributes.remove(name);
            if (value == null) {
                // A required attribute that is missing refuses the page; main prints "refused:"
                // and exits with status 2.
                if (text(attribute, "required").equals("true"))
                    throw new IllegalArgumentException("the attribute " + name + " is required");
                continue;
            }
            // "iteratorname" gives setIteratorname; a name already capitalised, such as
            // RollbackAfterUnsuccessfulCommit, keeps its form.
            String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            // No declared type means a hook: a method expression returning String with no
            // parameters, such as #{hooks.deny}. Otherwise the value expression is coerced to the
            // declared class, so search_rows=7 reads back as Integer 7.
            if (text(attribute, "type").isEmpty())
                tag.getClass().getMethod(setter, MethodExpression.class)
                    .invoke(tag, ef.createMethodExpression(el, value, String.class, new Class[0]));
            else
                tag.getClass().getMethod(setter, ValueExpression.class)
                    .invoke(tag, ef.createValueExpression(el, value, Class.forName(text(attribute, "type"))));
        }
        if (!attributes.isEmpty())
            throw new IllegalArgumentException("the tag has no attribute " + attributes.keySet());
    }

    /** One click: a component method called with the event that its button sends, or set:VALUE. */
    public String click(String click) {
        // Clearing first makes describe report only this click's hooks and scripts.
        hookCalls.clear();
        scripts.clear();
        String returned = "";
        try {
            // set: writes Name straight to the current row without the toolbar. With no current
            // row the failure is reported as threw=.
            if (click.startsWith("set:"))
                vo.getCurrentRow().setAttribute("Name", click.substring(4));
            else {
                Method method = null;
                // Matching is by name only, and the last match that getMethods returns is kept.
                for (Method m : toolbar.getClass().getMethods())
                    if (m.getName().equals(click))
                        method = m;
                if (method == null)
                    throw new IllegalArgumentException("the toolbar has no method " + click);
                Object[] params = new Object[method.getParameterTypes().length];
                for (int i = 0; i < params.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    // An event parameter, such as a DialogEvent or QueryEvent, is built with the
                    // toolbar as its source. Any other type needs a public no-argument
                    // constructor.
                    params[i] = FacesEvent.class.isAssignableFrom(type) ?
                        type.getConstructor(UIComponent.class).newInstance(toolbar) : type.newInstance();
                }
                Object result = method.invoke(toolbar, params);
                // Void methods add nothing. A handle method whose before hook denies adds "
                // returned=false".
                if (method.getReturnType() != void.class)
                    returned = " returned=" + result;
            }
        } catch (InvocationTargetException e) {
            // The component's own exception is reported, not the reflection wrapper.
            returned = " threw=" + e.getCause();
        } catch (Exception e) {
            returned = " threw=" + e;
        }
        // For example "action_next: index=1 count=3 Name=B status=null dirty=false ...".
        return click + ": " + describe() + returned;
    }

    /** The current row, the transaction, managedBean1, the last click's hooks and scripts, and new messages. */
    public String describe() {
        Row row = vo.getCurrentRow();
        StringBuilder line = new StringBuilder("index=" + vo.getCurrentRowIndex() + " count=" + vo.getRowCount());
        // With no current row, for instance after deleting every row, Name and status are left out
        // and count=0 shows.
        if (row != null)
            line.append(" Name=" + row.getAttribute("Name") + " status=" + row.getAttribute("currentRowDMLStatus"));
        line.append(" dirty=" + am.getTransaction().isDirty());
        line.append(" msg=" + managedBean1.getMsg() + " err_type=" + managedBean1.getErr_type());
        if (!hookCalls.isEmpty())
            line.append(" hooks=" + hookCalls);
        if (!scripts.isEmpty())
            line.append(" script=" + scripts);
        Iterator<FacesMessage> messages = FacesContext.getCurrentInstance().getMessages();
        // Messages accumulate for the whole request. With 2 already seen and 3 now, i=0 and 1 are
        // skipped, i=2 is printed, and messagesSeen becomes 3.
        for (int i = 0; messages.hasNext(); i++) {
            FacesMessage message = messages.next();
            if (i >= messagesSeen)
                line.append(" message=" + message.getSummary());
            messagesSeen = Math.max(messagesSeen, i + 1);
        }
        return line.toString();
    }

    public void close() {
        // Released first, while the request's context is still current.
        RequestContext.getCurrentInstance().release();
        container.tearDown();
    }

    private static Document parse(String resource) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ToolbarExample.class.getClassLoader().getResourceAsStream(resource));
    }

    /**
     * Returns the first matching descendant's trimmed text, or "" when there is none; callers read
     * "" as absent, as for a missing type.
     */
    private static String text(Element element, String tag) {
        NodeList found = element.getElementsByTagName(tag);
        return found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
    }

    public static void main(String[] args) throws Exception {
        ToolbarExample page;
        try {
            page = new ToolbarExample(args);
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
            System.exit(2);
            return;
        }
        // The state before any click, so each later line can be compared with it.
        System.out.println("start: " + page.describe());
        for (String click : page.clicks)
            System.out.println(page.click(click));
        page.close();
    }

    /** The page bean whose methods the hook attributes name. */
    public class Hooks
    {
        /**
         * Records the call; a "true" result lets the command go ahead, as in
         * afterHookRunsAfterTheCommand.
         */
        public String allow() {
            hookCalls.add("allow");
            return "true";
        }

        /**
         * A "false" result refuses the command with a permission message in managedBean1.
         */
        public String deny() {
            hookCalls.add("deny");
            return "false";
        }

        /**
         * An "end" result stops the command with no message.
         */
        public String end() {
            hookCalls.add("end");
            return "end";
        }

        /**
         * Throws, and the toolbar puts this exception's message into managedBean1's msg.
         */
        public String fail() {
            hookCalls.add("fail");
            throw new JboException("refused by the hook");
        }
    }

    /** The render kit of every view: it prints each script it is given. */
    public class ScriptRenderKit extends MockRenderKit implements ExtendedRenderKitService
    {
        /**
         * Records each script instead of writing it into the page.
         */
        public void addScript(FacesContext context, String script) {
            scripts.add(script);
        }

        public void encodeScripts(FacesContext context) {
        }

        public boolean shortCircuitRenderView(FacesContext context) {
            return false;
        }

        public boolean isStateless(FacesContext context) {
            return false;
        }

        public void encodeBegin(FacesContext context) {
        }

        public void encodeEnd(FacesContext context) {
        }

        public void encodeFinally(FacesContext context) {
        }
    }
}
