/*
 * Serves as the base node of the calendar tree. Child components and properties are kept in
 * MultiMaps keyed by runtime class, with a link to the parent. attachChild and attachProperty
 * store an item and set its back-link to this node, while addChild and addProperty only store it
 * through put. getCalendar follows parent links up to the nearest enclosing ICalendar, which
 * ICalendarWriter and the parser rely on when building and walking the tree.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.MultiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class Component {
   // дочерние компоненты, сгруппированные по классу
   protected final MultiMap<Class<? extends Component>, Component> children;

   // свойства компонента, сгруппированные по классу
   protected final MultiMap<Class<? extends RuleComponent>, RuleComponent> properties;

   // родитель
   private Component parent;

   // имя компонента
   public abstract String getName();

   // конструктор без параметров
   private Component() {
      this.children = new MultiMap();
      this.properties = new MultiMap();
      this.parent = null;
   }

   Component(IntegerConverter marker) {
      this();
   }

   public final WDICalendar.ICalendar getCalendar() {
      // Checks the parent, not this node, so a calendar at the root returns null.
      if (this.parent instanceof WDICalendar.ICalendar) {
         return (WDICalendar.ICalendar) this.parent;
      }
      return this.parent != null ? this.parent.getCalendar() : null;
   }

   public void attachChild(Component component) {
      // The child is stored under its runtime class, and its parent is set to this node.
      this.children.add(component.getClass(), component);
      component.setParent(this);
   }

   public <T extends Component> T getChild(Class<T> clazz) {
      return clazz.cast(this.children.getFirst(clazz));
   }

   // добавляет компоненту
   public void addChild(Component component) {
      // Unlike attachChild, this uses put and does not set the child's parent, so the child's
      // getCalendar stays null unless its parent is set elsewhere.
      this.children.put(component.getClass(), component);
   }

   // возвращает составные части компоненты в виде списка
   public <T extends Component> List<T> getChildren(Class<T> clazz) {
      List<Component> components = children.getAll(clazz);
      // Returns an empty list when there are no children of that class, and a fresh list
      // otherwise.
      if (components == null) {
         return Collections.emptyList();
      }
      List<T> comps = new ArrayList<>(components.size());
      for (Component component : components) {
         comps.add(clazz.cast(component));
      }
      return comps;
   }

   public Component getParent() {
      return this.parent;
   }

   public void attachProperty(RuleComponent ruleComponent) {
      this.properties.add((Class<? extends RuleComponent>) ruleComponent.getClass(), ruleComponent);
      // Sets the property's back-link to this component, mirroring setParent in attachChild.
      ruleComponent.setRule(this);
   }

   public <T extends RuleComponent> T getProperty(Class<T> clazz) {
      return (T) this.properties.getFirst(clazz);
   }

   public void addProperty(RuleComponent ruleComponent) {
      this.properties.put(ruleComponent.getClass(), ruleComponent);
   }

   public <T extends RuleComponent> List<T> getProperties(Class<T> clazz) {
      List<RuleComponent> ruleComponents = this.properties.getAll(clazz);
      List<T> list = null;
      // Unlike getChildren, returns null rather than an empty list when no property of that class
      // exists.
      if (ruleComponents != null) {
         list = new ArrayList<>(ruleComponents.size());
         for (RuleComponent ruleComponent : ruleComponents) {
            list.add(clazz.cast(ruleComponent));
         }
      }
      return list;
   }

   public void setParent(Component component) {
      this.parent = component;
   }
}
