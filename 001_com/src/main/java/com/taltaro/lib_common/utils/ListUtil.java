/*
 * Static helpers search, filter, map, walk and convert lists, and trees of items, through the
 * callback interfaces from the function package. Most of them stop early on a null list or
 * callback and then return -1, null, 0, "" or a new empty ArrayList. Tree helpers take a
 * getChildren function and recurse depth-first into each node's child list. Methods that build
 * results return new lists, while remove, removeRange and removeTree change the given list in
 * place.
 */
package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.function.DoublePredicate;
import com.taltaro.lib_common.function.Function;
import com.taltaro.lib_common.function.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * list 工具类
 */
public class ListUtil {

    /**
     * 删除
     * @param filter 筛选函数 返回 true 则删除
     */
    public static <T> void remove(List<T> list, Predicate<T> filter) {
        if (list == null) {
            return;
        }
        if (filter == null) {
            return;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would raise. The list must support Iterator.remove.
        for (Iterator<T> iter = list.iterator(); iter.hasNext();)  {
            T t = iter.next();
            if (filter.test(t)) {
                iter.remove();
            }
        }
    }

    /**
     * 删除范围
     * @param list 列表
     * @param index 从第几个索引开始
     * @param count 删除的总数量
     */
    public static <T> void removeRange(List<T> list, int index, int count) {
        if (list == null) {
            return;
        }
        int size = list.size();
        // Walking from the end keeps the indices still to be visited unchanged as items are
        // removed. For example, [a,b,c,d] with index 1 and count 2 removes position 2 and then 1,
        // leaving [a,d]. Positions past the end are never visited, so a count that is too large
        // stops at the end.
        for (int i = size - 1; i >= 0; i--) {
            if (i >= index && i < index + count) {
                list.remove(i);
            }
        }
    }

    /**
     * 删除
     * @param list 树型数据
     * @param getChildren 获取子 function
     * @param filter 筛选函数 返回 true 则删除
     */
    public static <T> void removeTree(List<T> list, Function<T, List<T>> getChildren, Predicate<T> filter) {
        // A null list ends the recursion, and that includes a node whose getChildren returns null.
        if (list == null) {
            return;
        }
        if (getChildren == null) {
            return;
        }
        if (filter == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        for (Iterator<T> iter = list.iterator(); iter.hasNext();)  {
            T t = iter.next();
            // Children are pruned before the node itself is tested. A removed node takes its whole
            // subtree with it, and a kept node keeps only the children that passed.
            removeTree(getChildren.apply(t), getChildren, filter);
            if (filter.test(t)) {
                iter.remove();
            }
        }
    }


    /**
     * 查找第一个匹配的索引号
     */
    public static <T> int findFirstIndex(List<T> list, Predicate<T> test) {
        if (list == null) {
            return -1;
        }
        if (test == null) {
            return -1;
        }
        // Scans from index 0 and returns the first match, or -1 when nothing matches or the list
        // is empty.
        for (int i = 0; i < list.size(); i++) {
            if (test.test(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 查找最后一个匹配的索引号
     */
    public static <T> int findLastIndex(List<T> list, Predicate<T> test) {
        if (list == null) {
            return -1;
        }
        if (test == null) {
            return -1;
        }
        // Scans from the end, so [x,y,x] with a test that matches x gives 2.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (test.test(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 查找第一个
     */
    public static <T> T findFirst(Collection<T> list, Predicate<T> test) {
        if (list == null) {
            return null;
        }
        if (test == null) {
            return null;
        }
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Collections are searched in argument order and null ones are skipped; the first match across
     * all of them wins.
     */
    public static <T> T findFirstByMore(Predicate<T> test, Collection<T>... collections) {
        if (collections == null) {
            return null;
        }
        if (test == null) {
            return null;
        }
        for (Collection<T> c : collections) {
            if (c != null) {
                for (T t : c) {
                    if (test.test(t)) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 查找
     */
    public static <T> void find(List<T> list, Predicate<T> test, Consumer<T> onResult) {
        if (list == null) {
            return;
        }
        if (test == null) {
            return;
        }
        if (onResult == null) {
            return;
        }
        // Unlike findFirst, this calls onResult once for every matching item, in list order.
        for (T t : list) {
            if (test.test(t)) {
                onResult.accept(t);
            }
        }
    }

    /**
     * 查找
     */
    public static <T> void findFirstForTree(List<? extends T> list, Function<T, List<? extends T>> getChildren, Predicate<T> test, Consumer<T> onResult) {
        if (list == null) {
            return;
        }
        if (getChildren == null) {
            return;
        }
        if (test == null) {
            return;
        }
        if (onResult == null) {
            return;
        }
        // The search is depth-first and pre-order. A match inside a child subtree ends the whole
        // search, so onResult runs at most once.
        findFirstInTree(list, getChildren, test, onResult);
    }

    /**
     * Returns true once a match has been delivered, which stops the loops in every caller up the
     * recursion.
     */
    private static <T> boolean findFirstInTree(List<? extends T> list, Function<T, List<? extends T>> getChildren, Predicate<T> test, Consumer<T> onResult) {
        for (T t : list) {
            if (test.test(t)) {
                onResult.accept(t);
                return true;
            }
            // A node's children are searched only after the node itself fails the test.
            List<? extends T> children = getChildren.apply(t);
            if (children != null && !children.isEmpty() && findFirstInTree(children, getChildren, test, onResult)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T find(List<T> list, Predicate<T> test) {
        if (list == null) {
            return null;
        }
        if (test == null) {
            return null;
        }
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        return null;
    }


    public static <T> ArrayList<T> distinct(List<T> list, DoublePredicate<T, T> distinctBy) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (distinctBy == null) {
            return new ArrayList<>();
        }
        ArrayList<T> result = new ArrayList<>();
        for (T item : list) {
            // Each item is compared with the items already kept, so the first item of each equal
            // group stays and order is kept. For example, [1,2,1,3] with plain equality gives
            // [1,2,3]. The work grows with the square of the size.
            if (-1 == ListUtil.findFirstIndex(result, it -> distinctBy.test(it, item))) {
                result.add(item);
            }
        }
        return result;
    }


    public static <T, R> ArrayList<R> map(List<T> list, Function<T, R> transform) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (transform == null) {
            return new ArrayList<>();
        }
        ArrayList<R> result = new ArrayList<>();
        for (T item : list) {
            // Results from transform are added even when they are null, so the output is as long
            // as the input.
            result.add(transform.apply(item));
        }
        return result;
    }


    public static <T> int sumInt(List<T> list, Function<T, Integer> transform) {
        int result = 0;
        if (list == null) {
            return result;
        }
        if (transform == null) {
            return result;
        }
        for (T item : list) {
            // Each Integer is unboxed and added, and the int sum wraps around if it overflows.
            result += transform.apply(item);
        }
        return result;
    }


    public static <T> int countInt(List<T> list, Predicate<T> test) {
        int result = 0;
        if (list == null) {
            return result;
        }
        if (test == null) {
            return result;
        }
        for (T item : list) {
            if (test.test(item)) {
                result++;
            }
        }
        return result;
    }


    public static <T> List<T> filter(List<T> list, Predicate<T> test) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (test == null) {
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }


    public static <T> void forEachTree(List<? extends T> list, Function<T, List<? extends T>> getChildren, Consumer<T> forEachConsumer) {
        if (list == null) {
            return;
        }
        if (getChildren == null) {
            return;
        }
        if (forEachConsumer == null) {
            return;
        }
        // Pre-order: the consumer receives each node before its children.
        for (T child : list) {
            forEachConsumer.accept(child);
            List<? extends T> children = getChildren.apply(child);
            if (children != null && !children.isEmpty()) {
                forEachTree(children, getChildren, forEachConsumer);
            }
        }
    }


    /**
     * level is 0 for the top list and grows by 1 per depth, so a grandchild is reported with 2.
     */
    private static <T> void forEachTree(List<? extends T> list, Function<T, List<? extends T>> getChildren, int level, DoubleConsumer<T, Integer> forEachConsumer) {
        if (list == null) {
            return;
        }
        if (getChildren == null) {
            return;
        }
        if (forEachConsumer == null) {
            return;
        }
        for (T child : list) {
            forEachConsumer.accept(child, level);
            List<? extends T> children = getChildren.apply(child);
            if (children != null && !children.isEmpty()) {
                forEachTree(children, getChildren, level + 1, forEachConsumer);
            }
        }
    }


    public static <T> void forEachTree(List<? extends T> list, Function<T, List<? extends T>> getChildren, DoubleConsumer<T, Integer> forEachConsumer) {
        forEachTree(list, getChildren, 0, forEachConsumer);
    }


    public static <T> void forEach(List<T> list, Predicate<T> condition, Consumer<T> forEachConsumer) {
        if (list == null) {
            return;
        }
        if (condition == null) {
            return;
        }
        if (forEachConsumer == null) {
            return;
        }
        for (T item : list) {
            if (condition.test(item)) {
                forEachConsumer.accept(item);
            }
        }
    }


    public static <T> void forEach(List<T> list, Consumer<T> forEachConsumer) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (forEachConsumer == null) {
            return;
        }
        for (T item : list) {
            forEachConsumer.accept(item);
        }
    }

    public static <T> T first(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(list.size() - 1);
    }


    /**
     * Items go into consecutive chunks of splitNumber; five items with 2 give [a,b],[c,d],[e].
     * With a splitNumber below 1 the counter never returns to 0 after the first item, so every
     * item lands in one chunk. An empty list gives an empty result.
     */
    public static <T> List<List<T>> split(List<T> list, int splitNumber) {
        List<List<T>> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        List<T> children = null;
        int index = 0;
        for (T item : list) {
            if (index == splitNumber) {
                index = 0;
            }
            if (index == 0) {
                children = new ArrayList<>();
                result.add(children);
            }
            children.add(item);
            index++;
        }
        return result;
    }


    public static <T> List<T> toList(T... items) {
        // Copies the items into a new ArrayList, so the result can grow, unlike the fixed-size
        // view that Arrays.asList returns.
        List<T> result = new ArrayList<>(Arrays.asList(items));
        return result;
    }

    public static <T> CopyOnWriteArrayList<T> toCopyOnWriteArrayList(T... items) {
        CopyOnWriteArrayList <T> result = new CopyOnWriteArrayList <>(Arrays.asList(items));
        return result;
    }

    /**
     * 转换为字符串
     * @param list 列表数据
     * @param separator 分隔符
     * @param removeLast 去掉最后一个分隔符
     * @return 数据和分隔符列表
     */
    public static <T> String toString(List<T> list, String separator, boolean removeLast) {
        if (list == null) {
            return "";
        }
        if (separator == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (T item : list) {
            if (item != null) {
                // Null items are skipped, and each kept item is followed by the separator.
                result.append(item.toString()).append(separator);
            }
        }
        String returnResult = result.toString();
        // For example, [1, null, 2] with "," builds "1,2,", and removeLast turns it into "1,2". An
        // empty list gives "" either way.
        if (removeLast && returnResult.endsWith(separator)) {
            returnResult = returnResult.substring(0, returnResult.length() - separator.length());
        }
        return returnResult;
    }

    /**
     * 转换为字符串
     * @param list 列表数据
     * @param removeLast 去掉最后一个分隔符
     * @return 逗号分隔的列表
     */
    public static <T> String toString(List<T> list, boolean removeLast) {
        return toString(list, ",", removeLast);
    }

    /**
     * 转换为字符串
     * @param list 列表数据
     * @return 逗号分隔的列表
     */
    public static <T> String toString(List<T> list) {
        return toString(list, ",", false);
    }

    public static List<String> toStringList(String str, String separator) {
        if (CommonUtil.isEmptyStr(str, separator)) {
            return new ArrayList <>();
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so "a,b,," gives [a, b].
        return toList(str.split(separator));
    }

    public static List<String> toStringList(String str) {
        return toStringList(str, ",");
    }

    /**
     * 判断索引是否超出范围
     */
    public static <T> boolean isCheckOver(List<T> list, int idx) {
        // The list must not be null; true means idx lies outside 0 to size-1.
        return idx < 0 || idx >= list.size();
    }

    /**
     * 获取一个元素
     */
    public static <T> void getElement(List<T> list, int idx, Consumer<T> onResult) {
        if (list == null) {
            return;
        }
        if (onResult == null) {
            return;
        }
        if (idx < 0 || idx >= list.size()) {
            return;
        }
        // onResult runs only when the index is in range.
        onResult.accept(list.get(idx));
    }

    /**
     * 判断是否不为空
     */
    public static <T> boolean isNotNullOrEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    public static <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }
}
