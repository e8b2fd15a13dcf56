// Shared by the report pages: the app calls getPrimordialValue(obj) once the page has loaded;
// each page sets LABELS (key -> shown name) and the values it is given are listed in #values.
function getPrimordialValue(obj) {
  var list = document.getElementById('values');
  list.innerHTML = '';
  Object.keys(obj).forEach(function (key) {
    var value = obj[key];
    if (Array.isArray(value)) {
      value = value.map(function (row) { return typeof row === 'object' ? row.writeDate + '：' + row.testSum : row; }).join('，');
    }
    var item = document.createElement('li');
    item.textContent = ((typeof LABELS !== 'undefined' && LABELS[key]) || key) + '：' + value;
    list.appendChild(item);
  });
}
